// Stand-in for the game client API: a panel line with a left and a right text.
package net.runelite.client.ui.overlay.components;

import java.awt.Dimension;
import java.awt.Graphics2D;

public class LineComponent implements LayoutableRenderableEntity {
	private final String left;
	private final String right;

	private LineComponent(String left, String right) {
		this.left = left;
		this.right = right;
	}

	public static LineComponentBuilder builder() { return new LineComponentBuilder(); }
	public String getLeft() { return left; }
	public String getRight() { return right; }

	@Override
	public Dimension render(Graphics2D graphics) {
		graphics.drawString(left + " " + right, 0, graphics.getFontMetrics().getHeight());
		return new Dimension(graphics.getFontMetrics().stringWidth(left + " " + right), graphics.getFontMetrics().getHeight());
	}

	@Override public String text() { return left + " | " + right; }

	public static class LineComponentBuilder {
		private String left;
		private String right;

		public LineComponentBuilder left(String left) {
			this.left = left;
			return this;
		}

		public LineComponentBuilder right(String right) {
			this.right = right;
			return this;
		}

		public LineComponent build() { return new LineComponent(left, right); }
	}
}
