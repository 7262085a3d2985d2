// Stand-in for the game client API: an NPC, a game object or a ground item of the game state (kind NPC, OBJECT, GROUND).
package standin;

import java.util.List;
import net.runelite.api.Actor;
import net.runelite.api.NPC;
import net.runelite.api.Point;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;

public class Entity implements NPC, TileObject, TileItem {
	public final String kind;
	public final int id;
	public final String name;
	public WorldPoint location;
	public int quantity;
	public final List<String> actions;
	public int animation = -1;
	public int healthRatio = -1;
	public Actor interacting;
	public boolean dead;

	public Entity(String kind, int id, String name, WorldPoint location, int quantity, List<String> actions) {
		this.kind = kind;
		this.id = id;
		this.name = name;
		this.location = location;
		this.quantity = quantity;
		this.actions = actions;
	}

	@Override public int getId() { return id; }
	@Override public String getName() { return name; }
	@Override public int getQuantity() { return quantity; }
	@Override public WorldPoint getWorldLocation() { return location; }
	@Override public LocalPoint getLocalLocation() { return GameState.get().toLocal(location); }
	@Override public int getAnimation() { return animation; }
	@Override public int getHealthRatio() { return healthRatio; }
	@Override public Actor getInteracting() { return interacting; }
	@Override public boolean isDead() { return dead; }
	@Override public boolean isMoving() { return false; }

	@Override
	public boolean hasAction(String... names) {
		for (String n : names) {
			if (n != null && actions.contains(n)) {
				return true;
			}
		}
		return false;
	}

	@Override public void interact(String action) { GameState.get().interact(this, action); }
	@Override public void interact(int index) { interact(index >= 0 && index < actions.size() ? actions.get(index) : null); }
	@Override public Point getClickPoint() { return GameState.get().canvas(location); }
	@Override public String toString() { return kind + " " + id; }
}
