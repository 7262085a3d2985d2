// Stand-in for the game client API: the 28-slot inventory of the game state.
package net.unethicalite.api.items;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import net.runelite.api.Item;
import standin.GameState;

public class Inventory {
	private static List<Item> items() { return GameState.get().inventory; }
	public static boolean contains(Predicate<Item> filter) { return GameState.first(items(), filter) != null; }
	public static boolean contains(String... names) { return contains(GameState.names(names)); }
	public static boolean contains(int... ids) { return contains(GameState.ids(ids)); }
	public static List<Item> getAll() { return List.copyOf(items()); }

	public static List<Item> getAll(int... ids) {
		return items().stream().filter(GameState.ids(ids)).collect(Collectors.toList());
	}

	public static int getCount(Predicate<Item> filter) { return GameState.count(items(), filter); }
	public static int getCount(String... names) { return getCount(GameState.names(names)); }
	public static int getCount(int... ids) { return getCount(GameState.ids(ids)); }
	public static Item getFirst(Predicate<Item> filter) { return GameState.first(items(), filter); }
	public static Item getFirst(String... names) { return getFirst(GameState.names(names)); }
	public static Item getFirst(int... ids) { return getFirst(GameState.ids(ids)); }
	public static int getFreeSlots() { return GameState.get().freeSlots(); }
	public static boolean isEmpty() { return items().isEmpty(); }
	public static boolean isFull() { return GameState.get().freeSlots() == 0; }
}
