// Stand-in for the game client API: the client, answering from the game state.
package standin;

import net.runelite.api.Client;
import net.runelite.api.ItemComposition;
import net.runelite.api.MenuAction;
import net.runelite.api.Player;
import net.runelite.api.World;
import net.runelite.api.coords.WorldPoint;

public class GameClient implements Client {
	private final GameState state;

	public GameClient(GameState state) { this.state = state; }
	@Override public World createWorld() { return new ApiWorld(); }

	/** The loaded scene starts 48 tiles (6 chunks) west and south of the player's chunk. */
	@Override public int getBaseX() { return ((state.player.location.getX() >> 3) - 6) << 3; }
	/**
	 * These bases move with the player here; the game's base changes only when a new scene loads.
	 */
	@Override public int getBaseY() { return ((state.player.location.getY() >> 3) - 6) << 3; }

	@Override
	public ItemComposition getItemComposition(int id) {
		return new ItemComposition() {
			@Override public int getLinkedNoteId() { return state.notedId(id); }
			@Override public String getName() { return state.nameOf(id); }
		};
	}

	@Override public Player getLocalPlayer() { return state.player; }
	@Override public int getPlane() { return state.player.location.getPlane(); }
	@Override public int getVar(int varp) { return state.varps.getOrDefault(varp, 0); }
	@Override public int getVarbitValue(int varbit) { return state.varbits.getOrDefault(varbit, 0); }
	@Override public int getVarpValue(int varp) { return state.varps.getOrDefault(varp, 0); }
	@Override public int getWorld() { return state.worldId; }

	/** A WALK opcode moves the player to the scene tile (param0, param1). */
	@Override
	public void interact(int identifier, int opcode, int param0, int param1, int x, int y) {
		state.log("client interact " + identifier + " " + opcode + " " + param0 + "," + param1 + " at " + x + "," + y);
		if (opcode == MenuAction.WALK.getId()) {
			state.player.location = new WorldPoint(getBaseX() + param0, getBaseY() + param1, getPlane());
		}
	}

	@Override
	public void invokeMenuAction(String option, String target, int identifier, int opcode, int param0, int param1) {
		state.log("menu " + GameState.quote(option) + " " + GameState.quote(target) + " " + identifier + " " + opcode + " "
			+ param0 + " " + param1);
	}

	/** An item's definition is known when the state names the item. */
	@Override public boolean isItemDefinitionCached(int id) { return state.nameOf(id) != null; }
}
