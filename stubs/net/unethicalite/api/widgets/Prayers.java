// Stand-in for the game client API: prayer points of the game state.
package net.unethicalite.api.widgets;

import standin.GameState;

public class Prayers {
	public static int getPoints() { return GameState.get().prayerPoints; }
}
