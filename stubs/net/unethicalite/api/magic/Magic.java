// Stand-in for the game client API: casting; a teleport moves the player, alchemy uses up one of the item; both give xp.
package net.unethicalite.api.magic;

import net.runelite.api.Item;
import net.runelite.api.Skill;
import standin.GameState;

public class Magic {
	public static void cast(Spell spell) { cast(spell, null); }

	public static void cast(Spell spell, Item target) {
		GameState s = GameState.get();
		SpellBook.Standard std = spell instanceof SpellBook.Standard ? (SpellBook.Standard) spell : null;
		boolean can = std != null && s.levels.get(Skill.MAGIC) >= std.level;
		s.log("cast " + spell.name() + (target == null ? "" : " -> ITEM " + target.getId()) + (can ? "" : " (level too low)"));
		if (!can) {
			return;
		}
		if (std.destination != null) {
			s.player.location = std.destination;
		} else if (target == null || GameState.take(s.inventory, target.getId(), 1) == 0) {
			return;
		}
		s.addXp(Skill.MAGIC, std.xp);
	}
}
