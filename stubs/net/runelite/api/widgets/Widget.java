// Stand-in for the game client API: an interface component (group, child, optional grandchild).
package net.runelite.api.widgets;

import net.unethicalite.api.Interactable;

public interface Widget extends Interactable {
	Widget getChild(int index);

	String getText();

	boolean isVisible();
}
