// Stand-in for the game client API: the current world and world hopping (worlds from the game state).
package net.unethicalite.api.game;

import java.util.List;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import net.runelite.api.World;
import net.runelite.client.util.WorldUtil;
import standin.ApiWorld;
import standin.GameState;

public class Worlds {
	public static int getCurrentId() { return GameState.get().worldId; }
	public static boolean inMembersWorld() { return GameState.get().members; }

	/** A random world of the state's list that passes the filter (seeded by the clock), or null. */
	public static World getRandom(Predicate<World> filter) {
		GameState s = GameState.get();
		List<World> matches = s.worlds.stream().map(w -> {
			ApiWorld a = new ApiWorld();
			a.setId(w.getId());
			a.setActivity(w.getActivity());
			a.setPlayerCount(w.getPlayers());
			a.setAddress(w.getAddress());
			a.setTypes(WorldUtil.toWorldTypes(w.getTypes()));
			return (World) a;
		}).filter(filter).collect(Collectors.toList());
		return matches.isEmpty() ? null : matches.get(new Random(s.clockMs).nextInt(matches.size()));
	}

	public static void hopTo(World world) {
		GameState s = GameState.get();
		s.log("hop " + (world == null ? "null" : world.getId()));
		if (world != null) {
			s.worldId = world.getId();
			s.members = world.isMembers();
		}
	}
}
