// Stand-in for the game client API: spell books, with the standard spells the project casts (level, xp, teleport target).
package net.unethicalite.api.magic;

import net.runelite.api.coords.WorldPoint;

public enum SpellBook {
	STANDARD;

	public enum Standard implements Spell {
		VARROCK_TELEPORT(25, 35, new WorldPoint(3213, 3424, 0)),
		LUMBRIDGE_TELEPORT(31, 41, new WorldPoint(3222, 3218, 0)),
		FALADOR_TELEPORT(37, 48, new WorldPoint(2965, 3379, 0)),
		CAMELOT_TELEPORT(45, 55, new WorldPoint(2757, 3478, 0)),
		HIGH_LEVEL_ALCHEMY(55, 65, null);

		final int level;
		final int xp;
		final WorldPoint destination;

		Standard(int level, int xp, WorldPoint destination) {
			this.level = level;
			this.xp = xp;
			this.destination = destination;
		}
	}
}
