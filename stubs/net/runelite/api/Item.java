// Stand-in for the game client API: an item in the inventory, the equipment or the bank (id, name, quantity, actions).
package net.runelite.api;

import java.util.List;
import net.unethicalite.api.Interactable;
import standin.GameState;

public class Item implements Interactable {
	private final int id;
	private final String name;
	private final int quantity;
	private final List<String> actions;

	public Item(int id, String name, int quantity, List<String> actions) {
		this.id = id;
		this.name = name;
		this.quantity = quantity;
		this.actions = actions;
	}

	public int getId() { return id; }
	public String getName() { return name; }
	public int getQuantity() { return quantity; }
	public List<String> getActions() { return actions; }
	public void drop() { GameState.get().interact(this, "Drop"); }

	@Override
	public boolean hasAction(String... names) {
		for (String n : names) {
			if (n != null && actions.contains(n)) {
				return true;
			}
		}
		return false;
	}

	@Override public void interact(String action) { GameState.get().interact(this, action); }
	@Override public void interact(int index) { interact(index >= 0 && index < actions.size() ? actions.get(index) : null); }

	@Override
	public Point getClickPoint() {
		int slot = Math.max(0, GameState.get().inventory.indexOf(this));
		return new Point(563 + slot % 4 * 42, 213 + slot / 4 * 36);
	}

	public void useOn(Actor target) { GameState.get().useOn(this, target); }
	public void useOn(Item target) { GameState.get().useOn(this, target); }
	public void useOn(TileObject target) { GameState.get().useOn(this, target); }
	@Override public String toString() { return id + ":" + name + ":" + quantity; }
}
