// Stand-in for the game client API: a world as the client holds it.
package standin;

import java.util.EnumSet;
import net.runelite.api.World;
import net.runelite.api.WorldType;

public class ApiWorld implements World {
	public int id;
	public String activity;
	public int playerCount;
	public String address;
	public int location;
	public EnumSet<WorldType> types = EnumSet.noneOf(WorldType.class);

	@Override public int getId() { return id; }
	@Override public void setId(int id) { this.id = id; }
	@Override public String getActivity() { return activity; }
	@Override public void setActivity(String activity) { this.activity = activity; }
	@Override public int getPlayerCount() { return playerCount; }
	@Override public void setPlayerCount(int count) { this.playerCount = count; }
	@Override public boolean isMembers() { return types.contains(WorldType.MEMBERS); }
	@Override public void setAddress(String address) { this.address = address; }
	@Override public void setLocation(int location) { this.location = location; }
	@Override public void setTypes(EnumSet<WorldType> types) { this.types = types; }
}
