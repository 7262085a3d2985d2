// Stand-in for the game client API: an item's definition.
package net.runelite.api;

public interface ItemComposition {
	int getLinkedNoteId();

	String getName();
}
