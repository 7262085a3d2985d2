// Stand-in for the game client API: the widgets of the game state (null / empty when the state has none).
package net.unethicalite.api.widgets;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import net.runelite.api.widgets.Widget;
import standin.GameState;

public class Widgets {
	public static List<Widget> get(int group) {
		return GameState.get().widgets.values().stream().filter(w -> w.group == group).collect(Collectors.toList());
	}

	public static Widget get(int group, Predicate<Widget> filter) {
		return get(group).stream().filter(filter).findFirst().orElse(null);
	}

	public static Widget get(int group, int child) { return GameState.get().widgets.get(group + "." + child); }

	public static Widget get(int group, int child, int index) {
		return GameState.get().widgets.get(group + "." + child + "." + index);
	}
}
