// Stand-in for the game client API: something that can be clicked with a menu action.
package net.unethicalite.api;

import net.runelite.api.Point;

public interface Interactable {
	Point getClickPoint();

	boolean hasAction(String... actions);

	void interact(String action);

	void interact(int index);
}
