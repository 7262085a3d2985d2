// Stand-in for the game client API: static access to the client and its services.
package net.unethicalite.client;

import net.runelite.api.Client;
import net.runelite.client.game.WorldService;
import standin.GameState;

public class Static {
	public static Client getClient() { return GameState.get().client; }
	public static WorldService getWorldService() { return new WorldService(); }
}
