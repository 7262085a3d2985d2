// Stand-in for the game client API: something the client draws.
package net.runelite.client.ui.overlay;

import java.awt.Dimension;
import java.awt.Graphics2D;

public interface RenderableEntity {
	Dimension render(Graphics2D graphics);
}
