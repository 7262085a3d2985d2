// Stand-in for the game client API: side panel tabs (only those needed).
package net.unethicalite.api.widgets;

public enum Tab {
	COMBAT,
	INVENTORY
}
