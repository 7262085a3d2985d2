// Stand-in for the game client API: a player of the game state (the local one, or another one standing near).
package standin;

import net.runelite.api.Actor;
import net.runelite.api.Player;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;

public class LocalPlayer implements Player {
	public WorldPoint location;
	public int animation = -1;
	public boolean moving;
	public int healthRatio = -1;
	public Actor interacting;

	public LocalPlayer(WorldPoint location) { this.location = location; }
	@Override public WorldPoint getWorldLocation() { return location; }
	@Override public LocalPoint getLocalLocation() { return GameState.get().toLocal(location); }
	@Override public int getAnimation() { return animation; }
	@Override public boolean isAnimating() { return animation != -1; }
	@Override public int getHealthRatio() { return healthRatio; }
	@Override public Actor getInteracting() { return interacting; }
	@Override public boolean isDead() { return healthRatio == 0; }
	@Override public boolean isMoving() { return moving; }
	@Override public String toString() { return "PLAYER " + location; }
}
