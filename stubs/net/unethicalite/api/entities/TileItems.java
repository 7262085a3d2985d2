// Stand-in for the game client API: the ground items of the game state; getNearest is nearest to the player.
package net.unethicalite.api.entities;

import java.util.Arrays;
import java.util.function.Predicate;
import net.runelite.api.TileItem;
import standin.Entity;
import standin.GameState;

public class TileItems {
	public static TileItem getNearest(Predicate<TileItem> filter) {
		GameState s = GameState.get();
		return s.nearest(s.groundItems, s.player.getWorldLocation(), filter::test);
	}

	public static TileItem getNearest(String... names) {
		return getNearest(t -> GameState.named(((Entity) t).getName(), names));
	}

	public static TileItem getNearest(int... ids) {
		return getNearest(t -> Arrays.stream(ids).anyMatch(id -> id == t.getId()));
	}
}
