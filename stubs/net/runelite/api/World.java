// Stand-in for the game client API: a world the client can hop to.
package net.runelite.api;

import java.util.EnumSet;

public interface World {
	int getId();

	void setId(int id);

	String getActivity();

	void setActivity(String activity);

	int getPlayerCount();

	void setPlayerCount(int count);

	boolean isMembers();

	void setAddress(String address);

	void setLocation(int location);

	void setTypes(EnumSet<WorldType> types);
}
