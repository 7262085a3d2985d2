// Stand-in for the game client API: quests (only those the project names).
package net.runelite.api;

public enum Quest {
	RECIPE_FOR_DISASTER__ANOTHER_COOKS_QUEST,
	RECIPE_FOR_DISASTER__MOUNTAIN_DWARF
}
