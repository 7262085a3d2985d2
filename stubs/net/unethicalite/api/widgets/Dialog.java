// Stand-in for the game client API: the dialog of the game state (text, options); choosing or continuing ends it.
package net.unethicalite.api.widgets;

import java.util.ArrayList;
import java.util.List;
import net.runelite.api.widgets.Widget;
import standin.GameState;
import standin.WidgetImpl;

public class Dialog {
	private static GameState s() { return GameState.get(); }
	public static boolean isOpen() { return s().dialogOpen; }
	public static boolean canContinue() { return s().dialogOpen && s().dialogOptions.isEmpty() && !s().dialogInput; }
	/**
	 * Any continuable dialog counts here, not only NPC chat as in the client.
	 */
	public static boolean canContinueNPC() { return canContinue(); }
	public static boolean canLevelUpContinue() { return s().dialogLevelUp; }
	public static boolean isViewingOptions() { return s().dialogOpen && !s().dialogOptions.isEmpty(); }
	public static boolean isEnterInputOpen() { return s().dialogInput; }
	public static String getText() { return s().dialogOpen ? s().dialogText : ""; }

	/** The option lines, as widgets 219.1.&lt;n&gt; (n from 1). */
	public static List<Widget> getOptions() {
		List<Widget> out = new ArrayList<>();
		if (!isViewingOptions()) {
			return out;
		}
		for (int i = 0; i < s().dialogOptions.size(); i++) {
			WidgetImpl w = new WidgetImpl(219, 1, i + 1);
			w.text = s().dialogOptions.get(i);
			out.add(w);
		}
		return out;
	}

	/** Chooses the first option that contains one of the texts (a null text matches nothing). */
	public static boolean chooseOption(String... options) {
		List<String> quoted = new ArrayList<>();
		for (String o : options) {
			quoted.add(GameState.quote(o));
		}
		s().log(("dialog choose " + String.join(", ", quoted)).trim());
		if (!isViewingOptions()) {
			return false;
		}
		for (String line : s().dialogOptions) {
			for (String o : options) {
				if (o != null && !o.isEmpty() && line.contains(o)) {
					end();
					return true;
				}
			}
		}
		return false;
	}

	public static void continueSpace() {
		s().log("dialog continue");
		if (canContinue() || s().dialogLevelUp) {
			end();
		}
	}

	public static void close() {
		s().log("dialog close");
		end();
	}

	private static void end() {
		s().dialogOpen = false;
		s().dialogLevelUp = false;
		s().dialogOptions = new ArrayList<>();
		s().dialogText = "";
	}
}
