// Stand-in for the game client API: walking puts the player at the destination at once; run energy and the run toggle.
package net.unethicalite.api.movement;

import net.runelite.api.Locatable;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import standin.GameState;

public class Movement {
	/**
	 * The player arrives at once here; the game walks over ticks.
	 */
	public static boolean walkTo(WorldPoint destination) {
		GameState.get().walkTo(destination);
		return true;
	}

	public static boolean walkTo(Locatable target) { return walkTo(target.getWorldLocation()); }

	/** To the bank's south-west tile, inside its area. */
	public static boolean walkTo(BankLocation bank) { return walkTo(bank.getArea().toWorldPoint()); }
	public static int getRunEnergy() { return GameState.get().runEnergy; }
	public static boolean isRunEnabled() { return GameState.get().runEnabled; }

	public static void toggleRun() {
		GameState s = GameState.get();
		s.runEnabled = !s.runEnabled;
		s.log("toggle run " + (s.runEnabled ? "on" : "off"));
	}
}
