// Stand-in for the game client API: mouse clicks (logged, with the widget at that point if the state has one).
package net.unethicalite.api.input;

import net.runelite.api.Point;
import standin.GameState;
import standin.WidgetImpl;

public class Mouse {
	public static void click(int x, int y, boolean left) {
		String at = "";
		for (WidgetImpl w : GameState.get().widgets.values()) {
			Point p = w.getClickPoint();
			if (p.getX() == x && p.getY() == y) {
				at = " (WIDGET " + w.key() + ")";
				break;
			}
		}
		GameState.get().log("click " + x + "," + y + (left ? "" : " right") + at);
	}
}
