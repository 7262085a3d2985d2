// Stand-in for the game client API: skill levels and experience of the game state.
package net.unethicalite.api.game;

import net.runelite.api.Skill;
import standin.GameState;

public class Skills {
	public static int getLevel(Skill skill) { return GameState.get().levels.get(skill); }
	public static int getBoostedLevel(Skill skill) { return GameState.get().boosted.get(skill); }
	public static int getExperience(Skill skill) { return GameState.get().xp.get(skill); }
}
