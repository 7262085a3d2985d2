// Stand-in for the game client API: the make-X menu, open while the state has widgets of group 270; choosing closes it.
package net.unethicalite.api.widgets;

import standin.GameState;

public class Production {
	public static boolean isOpen() { return GameState.get().widgets.values().stream().anyMatch(w -> w.group == 270); }
	public static void chooseOption(String option) { choose(GameState.quote(option)); }
	public static void chooseOption(int index) { choose("" + index); }

	/**
	 * This closes the menu only; nothing is made here.
	 */
	private static void choose(String what) {
		GameState.get().log("production choose " + what + (isOpen() ? "" : " (not open)"));
		GameState.get().widgets.values().removeIf(w -> w.group == 270);
	}
}
