// Stand-in for the game client API: the open side panel tab.
package net.unethicalite.api.widgets;

import standin.GameState;

public class Tabs {
	public static boolean isOpen(Tab tab) { return GameState.get().openTab == tab; }

	public static void open(Tab tab) {
		GameState.get().log("tab open " + tab);
		GameState.get().openTab = tab;
	}
}
