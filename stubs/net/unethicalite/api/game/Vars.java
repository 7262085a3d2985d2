// Stand-in for the game client API: varbits of the game state.
package net.unethicalite.api.game;

import standin.GameState;

public class Vars {
	public static int getBit(int varbit) { return GameState.get().varbits.getOrDefault(varbit, 0); }
}
