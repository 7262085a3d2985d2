// Stand-in for the game client API: the players of the game state.
package net.unethicalite.api.entities;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import net.runelite.api.Player;
import standin.GameState;

public class Players {
	public static Player getLocal() { return GameState.get().player; }
	public static List<Player> getAll() { return getAll(p -> true); }

	public static List<Player> getAll(Predicate<Player> filter) {
		List<Player> all = new ArrayList<>();
		all.add(GameState.get().player);
		all.addAll(GameState.get().others);
		return all.stream().filter(filter).collect(Collectors.toList());
	}
}
