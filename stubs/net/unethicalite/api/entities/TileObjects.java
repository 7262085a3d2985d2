// Stand-in for the game client API: the game objects of the game state; getNearest is nearest to the player or a point.
package net.unethicalite.api.entities;

import java.util.Arrays;
import java.util.function.Predicate;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import standin.GameState;

public class TileObjects {
	private static TileObject nearest(WorldPoint from, Predicate<TileObject> filter) {
		GameState s = GameState.get();
		return s.nearest(s.objects, from, filter::test);
	}

	public static TileObject getNearest(Predicate<TileObject> filter) {
		return nearest(GameState.get().player.getWorldLocation(), filter);
	}

	public static TileObject getNearest(String... names) {
		return getNearest(GameState.get().player.getWorldLocation(), names);
	}

	public static TileObject getNearest(int... ids) { return getNearest(GameState.get().player.getWorldLocation(), ids); }

	public static TileObject getNearest(WorldPoint from, String... names) {
		return nearest(from, o -> GameState.named(o.getName(), names));
	}

	public static TileObject getNearest(WorldPoint from, int... ids) {
		return nearest(from, o -> Arrays.stream(ids).anyMatch(id -> id == ((standin.Entity) o).id));
	}
}
