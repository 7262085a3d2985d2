// Stand-in for the game client API: the NPCs of the game state; getNearest is nearest to the player.
package net.unethicalite.api.entities;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import net.runelite.api.NPC;
import standin.GameState;

public class NPCs {
	public static NPC getNearest(Predicate<NPC> filter) {
		GameState s = GameState.get();
		return s.nearest(s.npcs, s.player.getWorldLocation(), filter::test);
	}

	public static NPC getNearest(String... names) { return getNearest(n -> GameState.named(n.getName(), names)); }
	public static NPC getNearest(int... ids) { return getNearest(n -> Arrays.stream(ids).anyMatch(id -> id == n.getId())); }

	public static List<NPC> getAll(Predicate<NPC> filter) {
		return GameState.get().npcs.stream().filter(filter::test).collect(Collectors.toList());
	}

	public static List<NPC> getAll(String... names) { return getAll(n -> GameState.named(n.getName(), names)); }
}
