// Stand-in for the game client API: a plug-in whose loop() the client calls again and again, sleeping what it returns (ms).
package net.unethicalite.api.plugins;

import net.runelite.client.plugins.Plugin;

public abstract class LoopedPlugin extends Plugin {
	protected abstract int loop();
}
