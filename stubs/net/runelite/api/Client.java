// Stand-in for the game client API: the client (standin.GameClient serves it from the game state).
package net.runelite.api;

public interface Client {
	World createWorld();

	int getBaseX();

	int getBaseY();

	ItemComposition getItemComposition(int id);

	Player getLocalPlayer();

	int getPlane();

	int getVar(int varp);

	int getVarbitValue(int varbit);

	int getVarpValue(int varp);

	int getWorld();

	void interact(int identifier, int opcode, int param0, int param1, int x, int y);

	void invokeMenuAction(String option, String target, int identifier, int opcode, int param0, int param1);

	boolean isItemDefinitionCached(int id);
}
