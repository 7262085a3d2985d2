// Stand-in for the game client API: the worn equipment of the game state.
package net.unethicalite.api.items;

import java.util.List;
import java.util.function.Predicate;
import net.runelite.api.Item;
import standin.GameState;

public class Equipment {
	public static boolean contains(Predicate<Item> filter) {
		return GameState.first(GameState.get().equipment, filter) != null;
	}

	public static boolean contains(String... names) { return contains(GameState.names(names)); }
	public static boolean contains(int... ids) { return contains(GameState.ids(ids)); }
	public static List<Item> getAll() { return List.copyOf(GameState.get().equipment); }
	public static Item getFirst(Predicate<Item> filter) { return GameState.first(GameState.get().equipment, filter); }
	public static Item getFirst(int... ids) { return getFirst(GameState.ids(ids)); }
}
