// Stand-in for the game client API: a non-player character.
package net.runelite.api;

import net.unethicalite.api.Interactable;

public interface NPC extends Actor, Interactable {
	int getId();

	String getName();
}
