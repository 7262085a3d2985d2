// Stand-in for the game client API: a widget of the game state (group, child, grandchild or -1).
package standin;

import java.util.ArrayList;
import java.util.List;
import net.runelite.api.Point;
import net.runelite.api.widgets.Widget;

public class WidgetImpl implements Widget {
	public final int group;
	public final int child;
	public final int index;
	public String text = "";
	public boolean visible = true;
	public List<String> actions = new ArrayList<>();

	public WidgetImpl(int group, int child, int index) {
		this.group = group;
		this.child = child;
		this.index = index;
	}

	public String key() { return group + "." + child + (index < 0 ? "" : "." + index); }
	@Override public Widget getChild(int i) { return GameState.get().widgets.get(group + "." + child + "." + i); }
	@Override public String getText() { return text; }
	@Override public boolean isVisible() { return visible; }

	@Override
	public boolean hasAction(String... names) {
		for (String n : names) {
			if (n != null && actions.contains(n)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void interact(String action) { GameState.get().log("interact WIDGET " + key() + " " + GameState.quote(action)); }
	@Override public void interact(int i) { interact(i >= 0 && i < actions.size() ? actions.get(i) : null); }

	/** Widgets are laid out on a grid: 40 pixels a child across, 30 down every 12 children, 2 a grandchild. */
	@Override
	public Point getClickPoint() { return new Point(20 + child % 12 * 40, 20 + child / 12 * 30 + Math.max(index, 0) * 2); }
}
