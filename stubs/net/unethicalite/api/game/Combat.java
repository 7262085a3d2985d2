// Stand-in for the game client API: combat settings and health.
package net.unethicalite.api.game;

import net.runelite.api.Skill;
import standin.GameState;

public class Combat {
	public enum AttackStyle {
		FIRST, SECOND, THIRD, FOURTH
	}

	public static AttackStyle getAttackStyle() { return GameState.get().attackStyle; }

	public static void setAttackStyle(AttackStyle style) {
		GameState.get().log("attack style " + style);
		GameState.get().attackStyle = style;
	}

	/** Hitpoints level less the current (boosted) hitpoints. */
	public static int getMissingHealth() {
		GameState s = GameState.get();
		return s.levels.get(Skill.HITPOINTS) - s.boosted.get(Skill.HITPOINTS);
	}
}
