// Stand-in for the game client API: a part of a panel; text() is the stand-in's plain-text form of it.
package net.runelite.client.ui.overlay.components;

import net.runelite.client.ui.overlay.RenderableEntity;

public interface LayoutableRenderableEntity extends RenderableEntity {
	String text();
}
