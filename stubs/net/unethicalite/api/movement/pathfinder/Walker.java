// Stand-in for the game client API: walks a path (the player ends on its last tile).
package net.unethicalite.api.movement.pathfinder;

import java.util.List;
import java.util.Map;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.movement.pathfinder.model.Transport;
import standin.GameState;

public class Walker {
	/**
	 * The transports are ignored here.
	 */
	public static boolean walkAlong(List<WorldPoint> path, Map<WorldPoint, List<Transport>> transports) {
		if (path.isEmpty()) {
			return false;
		}
		GameState.get().log("walkAlong " + path.size() + " tiles");
		GameState.get().walkTo(path.get(path.size() - 1));
		return true;
	}
}
