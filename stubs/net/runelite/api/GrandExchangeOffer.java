// Stand-in for the game client API: one Grand Exchange offer.
package net.runelite.api;

public interface GrandExchangeOffer {
	int getItemId();
}
