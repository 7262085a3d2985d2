// Stand-in for the game client API: an open shop (opened by a Trade action); buying takes price.<id> coins each if known.
package net.unethicalite.api.items;

import standin.GameState;

public class Shop {
	public static boolean isOpen() { return GameState.get().shopOpen; }

	public static void buyFive(int id) {
		GameState s = GameState.get();
		s.log("shop buy " + id + " x5" + (s.shopOpen ? "" : " (shop closed)"));
		if (s.shopOpen) {
			int bought = s.addToInventory(id, s.nameOf(id), 5);
			GameState.take(s.inventory, GameState.COINS, bought * s.prices.getOrDefault(id, 0));
		}
	}
}
