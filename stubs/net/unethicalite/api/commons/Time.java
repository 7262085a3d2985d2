// Stand-in for the game client API: sleeping advances the simulated clock and returns at once.
package net.unethicalite.api.commons;

import java.util.function.BooleanSupplier;
import standin.GameState;

public class Time {
	public static boolean sleep(long ms) {
		GameState.get().sleep(ms);
		return true;
	}

	public static boolean sleepTicks(int ticks) {
		GameState.get().sleep(ticks * 600L);
		return true;
	}

	/** Tests the condition once: true returns at once, false spends the timeout. */
	public static boolean sleepUntil(BooleanSupplier condition, int timeoutMs) {
		boolean met = condition.getAsBoolean();
		if (!met) {
			GameState.get().sleep(timeoutMs);
		}
		return met;
	}
}
