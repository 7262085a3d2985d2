// Stand-in for the game client API: a panel title.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;

public class TitleComponent implements LayoutableRenderableEntity {
	private final String text;
	private final Color color;

	private TitleComponent(String text, Color color) {
		this.text = text;
		this.color = color;
	}

	public static TitleComponentBuilder builder() { return new TitleComponentBuilder(); }
	public String getText() { return text; }

	@Override
	public Dimension render(Graphics2D graphics) {
		graphics.setColor(color);
		graphics.drawString(text, 0, graphics.getFontMetrics().getHeight());
		return new Dimension(graphics.getFontMetrics().stringWidth(text), graphics.getFontMetrics().getHeight());
	}

	@Override public String text() { return "[" + text + "]"; }

	public static class TitleComponentBuilder {
		private String text;
		private Color color = Color.WHITE;

		public TitleComponentBuilder color(Color color) {
			this.color = color;
			return this;
		}

		public TitleComponentBuilder text(String text) {
			this.text = text;
			return this;
		}

		public TitleComponent build() { return new TitleComponent(text, color); }
	}
}
