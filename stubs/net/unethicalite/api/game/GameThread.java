// Stand-in for the game client API: runs a call on the client thread (here: at once, on the caller's).
package net.unethicalite.api.game;

import java.util.concurrent.Callable;

public class GameThread {
	public static <T> T invokeLater(Callable<T> call) {
		try {
			return call.call();
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
