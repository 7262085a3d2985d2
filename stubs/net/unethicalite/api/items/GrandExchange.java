// Stand-in for the game client API: the Grand Exchange of the game state (one offer being set up, and the placed offers).
package net.unethicalite.api.items;

import java.util.ArrayList;
import java.util.List;
import net.runelite.api.GrandExchangeOffer;
import standin.GameState;

public class GrandExchange {
	private static GameState s() { return GameState.get(); }

	/** Opens when the player is near the Grand Exchange. */
	public static void open() {
		boolean near = s().nearGrandExchange();
		s().log("ge open" + (near ? "" : " (too far)"));
		s().geOpen |= near;
	}

	public static void openBank() {
		boolean near = s().nearGrandExchange();
		s().log("ge openBank" + (near ? "" : " (too far)"));
		s().bankOpen |= near;
	}

	public static boolean isOpen() { return s().geOpen; }

	/**
	 * There is no slot limit here; the game caps how many offers can be open.
	 */
	public static void createBuyOffer() {
		s().log("ge createBuyOffer");
		if (s().geOpen) {
			s().geBuying = true;
			s().geSelling = false;
			s().geItem = -1;
			s().geSearching = true;
		}
	}

	public static void sell(int... ids) {
		GameState st = s();
		net.runelite.api.Item item = GameState.first(st.inventory, GameState.ids(ids));
		st.log("ge sell " + (item == null ? "none" : item.getId()));
		if (st.geOpen && item != null) {
			st.geSelling = true;
			st.geBuying = false;
			st.geItem = item.getId();
			st.geQuantity = GameState.count(st.inventory, GameState.ids(item.getId()));
			st.gePrice = st.prices.getOrDefault(item.getId(), 0);
		}
	}

	public static boolean isBuying() { return s().geOpen && s().geBuying; }
	public static boolean isSelling() { return s().geOpen && s().geSelling; }
	public static boolean isSearchingItem() { return s().geOpen && s().geSearching; }

	public static void openItemSearch() {
		s().log("ge openItemSearch");
		s().geSearching = s().geOpen && s().geBuying;
	}

	/** Picks the item of the offer being set up; the price starts at its guide price, the quantity at 1. */
	public static void setItem(int id) {
		s().log("ge setItem " + id);
		if (s().geBuying && s().geSearching) {
			s().geItem = id;
			s().geQuantity = 1;
			s().gePrice = s().prices.getOrDefault(id, 0);
			s().geSearching = false;
		}
	}

	public static void setQuantity(int quantity) {
		s().log("ge setQuantity " + quantity);
		s().geQuantity = quantity;
	}

	public static void setPrice(int price) {
		s().log("ge setPrice " + price);
		s().gePrice = price;
	}

	public static int getItemId() { return s().geItem; }
	public static int getQuantity() { return s().geQuantity; }
	public static int getPrice() { return s().gePrice; }
	public static int getGuidePrice() { return s().prices.getOrDefault(s().geItem, 0); }
	public static void confirm() { s().confirmOffer(); }
	public static List<GrandExchangeOffer> getOffers() { return new ArrayList<>(s().offers); }
	public static boolean canCollect() { return s().offers.stream().anyMatch(o -> o.filled); }
	public static void collect() { s().collect(); }
	public static void abortOffer(int itemId) { s().abort(itemId); }
}
