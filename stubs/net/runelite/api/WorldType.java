// Stand-in for the game client API: world types.
package net.runelite.api;

public enum WorldType {
	MEMBERS,
	PVP
}
