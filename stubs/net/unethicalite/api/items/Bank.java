// Stand-in for the game client API: the bank of the game state (withdraw/deposit move items for real while it is open).
package net.unethicalite.api.items;

import java.util.function.Predicate;
import net.runelite.api.Item;
import standin.GameState;

public class Bank {
	public enum WithdrawMode {
		DEFAULT, ITEM, NOTED
	}

	public static boolean isOpen() { return GameState.get().bankOpen; }

	public static void close() {
		GameState.get().log("bank close");
		GameState.get().bankOpen = false;
	}

	public static boolean contains(Predicate<Item> filter) { return GameState.first(GameState.get().bank, filter) != null; }
	public static boolean contains(String... names) { return contains(GameState.names(names)); }
	public static boolean contains(int... ids) { return contains(GameState.ids(ids)); }
	public static Item getFirst(String... names) { return GameState.first(GameState.get().bank, GameState.names(names)); }
	public static Item getFirst(int... ids) { return GameState.first(GameState.get().bank, GameState.ids(ids)); }
	public static void depositInventory() { GameState.get().depositAll(GameState.get().inventory, "inventory"); }
	public static void depositEquipment() { GameState.get().depositAll(GameState.get().equipment, "equipment"); }

	public static void withdraw(Predicate<Item> filter, int amount, WithdrawMode mode) {
		Item first = GameState.first(GameState.get().bank, filter);
		GameState.get().withdraw(first == null ? "none" : "" + first.getId(), filter, amount, mode.name());
	}

	public static void withdraw(String name, int amount, WithdrawMode mode) {
		GameState.get().withdraw(GameState.quote(name), GameState.names(name), amount, mode.name());
	}

	public static void withdraw(int id, int amount, WithdrawMode mode) {
		GameState.get().withdraw("" + id, GameState.ids(id), amount, mode.name());
	}

	public static void withdrawAll(int id, WithdrawMode mode) {
		GameState.get().withdraw("" + id, GameState.ids(id), Integer.MAX_VALUE, mode.name());
	}
}
