// Stand-in for the game client API: a spell.
package net.unethicalite.api.magic;

public interface Spell {
	String name();
}
