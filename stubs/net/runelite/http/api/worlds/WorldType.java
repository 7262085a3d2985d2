// Stand-in for the game client API: world types of the web world list.
package net.runelite.http.api.worlds;

public enum WorldType {
	MEMBERS,
	PVP
}
