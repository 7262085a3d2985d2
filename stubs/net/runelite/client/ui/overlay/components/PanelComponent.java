// Stand-in for the game client API: a panel of lines and titles.
package net.runelite.client.ui.overlay.components;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class PanelComponent implements LayoutableRenderableEntity {
	private final List<LayoutableRenderableEntity> children = new ArrayList<>();
	private Rectangle border = new Rectangle();
	private Dimension preferredSize = new Dimension(129, 0);

	public List<LayoutableRenderableEntity> getChildren() { return children; }
	public void setBorder(Rectangle border) { this.border = border; }
	public void setPreferredSize(Dimension preferredSize) { this.preferredSize = preferredSize; }

	@Override
	public Dimension render(Graphics2D graphics) {
		int height = border.y + border.height;
		for (LayoutableRenderableEntity child : children) {
			height += child.render(graphics).height;
		}
		return new Dimension(Math.max(preferredSize.width, border.x + border.width), height);
	}

	@Override
	public String text() {
		StringBuilder sb = new StringBuilder();
		for (LayoutableRenderableEntity child : children) {
			sb.append(child.text()).append('\n');
		}
		return sb.toString();
	}
}
