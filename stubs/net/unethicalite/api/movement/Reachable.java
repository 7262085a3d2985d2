// Stand-in for the game client API: whether a thing can be clicked from where the player stands.
package net.unethicalite.api.movement;

import net.runelite.api.Locatable;
import standin.GameState;

public class Reachable {
	/** Within 15 tiles on the player's plane. */
	public static boolean isInteractable(Locatable target) {
		// There is no path or wall check here, unlike the client.
		return target != null && target.getWorldLocation().distanceTo(GameState.get().player.getWorldLocation()) <= 15;
	}
}
