// Stand-in for the game client API: quest states of the game state (NOT_STARTED unless the state says otherwise).
package net.unethicalite.api.quests;

import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import standin.GameState;

public class Quests {
	public static QuestState getState(Quest quest) {
		return GameState.get().quests.getOrDefault(quest.name(), QuestState.NOT_STARTED);
	}
}
