// Stand-in for the game client API: banks (only those the project names), each with the area around it.
package net.unethicalite.api.movement.pathfinder.model;

import java.util.Arrays;
import java.util.Comparator;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import standin.GameState;

public enum BankLocation {
	GRAND_EXCHANGE_BANK(new WorldArea(3157, 3480, 15, 15, 0)),
	VARROCK_WEST_BANK(new WorldArea(3180, 3433, 6, 14, 0)),
	FALADOR_WEST_BANK(new WorldArea(2943, 3368, 5, 6, 0)),
	FALADOR_EAST_BANK(new WorldArea(3009, 3353, 10, 6, 0)),
	CASTLE_WARS_BANK(new WorldArea(2438, 3081, 8, 8, 0)),
	BARBARIAN_OUTPOST_BANK(new WorldArea(2533, 3570, 7, 7, 0)),
	SHANTAY_PASS_BANK(new WorldArea(3305, 3117, 7, 7, 0));

	private final WorldArea area;

	BankLocation(WorldArea area) {
		this.area = area;
	}

	public WorldArea getArea() { return area; }

	/** The bank whose area's south-west tile is nearest the player. */
	public static BankLocation getNearest() {
		WorldPoint me = GameState.get().player.getWorldLocation();
		return Arrays.stream(values()).min(Comparator.comparingInt(b -> b.area.toWorldPoint().distanceTo(me))).orElse(null);
	}
}
