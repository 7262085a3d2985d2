// Stand-in for the game client API: scene to canvas projection (a flat top-down view, 4 pixels a tile around the player).
package net.runelite.api;

import net.runelite.api.coords.LocalPoint;

public class Perspective {
	public static Point localToCanvas(Client client, LocalPoint point, int plane) {
		LocalPoint me = client.getLocalPlayer().getLocalLocation();
		return new Point(256 + (point.getX() - me.getX()) / 32, 167 - (point.getY() - me.getY()) / 32);
	}
}
