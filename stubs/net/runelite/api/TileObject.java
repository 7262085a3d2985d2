// Stand-in for the game client API: a game object placed on a tile.
package net.runelite.api;

import net.unethicalite.api.Interactable;

public interface TileObject extends Locatable, Interactable {
	String getName();
}
