// Stand-in for the game client API: an item lying on the ground.
package net.runelite.api;

import net.unethicalite.api.Interactable;

public interface TileItem extends Locatable, Interactable {
	int getId();

	int getQuantity();
}
