// Stand-in for the game client API: skills (only those the project names).
package net.runelite.api;

public enum Skill {
	ATTACK, DEFENCE, STRENGTH, HITPOINTS, RANGED, PRAYER, MAGIC, COOKING, WOODCUTTING, FISHING, CRAFTING, AGILITY,
	THIEVING, HUNTER
}
