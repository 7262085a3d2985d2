// Stand-in for the game client API: the game's state of play.
package net.unethicalite.api.game;

import net.runelite.api.coords.WorldPoint;
import standin.GameState;

public class Game {
	/** The Wilderness starts at y 3520 between x 2944 and 3391 (plane 0); one level every 8 tiles north. */
	public static int getWildyLevel() {
		WorldPoint p = GameState.get().player.getWorldLocation();
		if (p.getX() < 2944 || p.getX() > 3391 || p.getY() < 3520 || p.getY() > 3967) {
			return 0;
		}
		return (p.getY() - 3520) / 8 + 1;
	}
}
