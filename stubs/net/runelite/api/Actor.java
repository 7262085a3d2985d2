// Stand-in for the game client API: a player or an NPC.
package net.runelite.api;

import net.runelite.api.coords.LocalPoint;

public interface Actor extends Locatable {
	int getAnimation();

	int getHealthRatio();

	Actor getInteracting();

	LocalPoint getLocalLocation();

	boolean isDead();

	boolean isMoving();
}
