// Stand-in for the game client API: the state of a quest.
package net.runelite.api;

public enum QuestState {
	NOT_STARTED,
	IN_PROGRESS,
	FINISHED
}
