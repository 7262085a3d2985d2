// Stand-in for the game client API: the client's list of worlds (from the game state).
package net.runelite.client.game;

import net.runelite.http.api.worlds.WorldResult;

public class WorldService {
	public WorldResult getWorlds() { return new WorldResult(standin.GameState.get().worlds); }
}
