// Stand-in for the game client API: an overlay drawn over the game.
package net.runelite.client.ui.overlay;

public abstract class Overlay implements RenderableEntity {
	private OverlayPosition position = OverlayPosition.TOP_LEFT;

	public void setPosition(OverlayPosition position) { this.position = position; }
	public OverlayPosition getPosition() { return position; }
}
