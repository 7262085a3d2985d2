// Stand-in for the game client API: a player (the local one is standin.GameState's player).
package net.runelite.api;

public interface Player extends Actor {
	boolean isAnimating();
}
