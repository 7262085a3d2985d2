// Stand-in for the game client API: an overlay that draws one panel of lines.
package net.runelite.client.ui.overlay;

import java.awt.Dimension;
import java.awt.Graphics2D;
import net.runelite.client.ui.overlay.components.PanelComponent;

public abstract class OverlayPanel extends Overlay {
	protected final PanelComponent panelComponent = new PanelComponent();

	/** Renders the panel; the lines stay readable in getPanelComponent() until the next render clears them. */
	@Override public Dimension render(Graphics2D graphics) { return panelComponent.render(graphics); }
	public PanelComponent getPanelComponent() { return panelComponent; }
}
