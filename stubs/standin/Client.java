// Stand-in for the game client API: the client's plug-in host (creates the plug-in with Guice, starts it, loops it, renders overlays).
package standin;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Module;
import com.google.inject.Scopes;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.ui.overlay.Overlay;
import net.runelite.client.ui.overlay.OverlayManager;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.runelite.client.ui.overlay.components.LayoutableRenderableEntity;

public class Client {
	public static final String PLUGIN = "gg.normetro.account.AccBuilderRogues";

	private final Object plugin;
	private final OverlayManager overlayManager;

	private Client(Object plugin, OverlayManager overlayManager) {
		this.plugin = plugin;
		this.overlayManager = overlayManager;
	}

	/** Loads the state file, then creates and starts the plug-in. */
	public static Client start(Path state) throws Exception {
		GameState.load(state);
		return start();
	}

	/** Loads the state, then creates and starts the plug-in. */
	public static Client start(Properties state) throws Exception {
		GameState.load(state);
		return start();
	}

	@SuppressWarnings("unchecked")
	private static Client start() throws Exception {
		Class<Object> type = (Class<Object>) Class.forName(PLUGIN);
		Object plugin = type.getDeclaredConstructor().newInstance();
		Injector parent = Guice.createInjector(binder -> {
			binder.bind(ConfigManager.class).in(Scopes.SINGLETON);
			binder.bind(OverlayManager.class).in(Scopes.SINGLETON);
		});
		Injector injector = parent.createChildInjector(binder -> binder.bind(type).toInstance(plugin), (Module) plugin);
		injector.injectMembers(plugin);
		Client client = new Client(plugin, parent.getInstance(OverlayManager.class));
		client.call("startUp");
		return client;
	}

	/** Runs the plug-in's loop() once; returns the time it asks to sleep (ms). */
	public int loop() throws Exception {
		GameState.get().loopStartMs = GameState.get().clockMs;
		return (Integer) call("loop");
	}
	public Object plugin() { return plugin; }

	/** Reads a static field of the plug-in class (e.g. currentAction). */
	public Object field(String name) throws ReflectiveOperationException {
		return plugin.getClass().getField(name).get(null);
	}

	/**
	 * Renders every overlay on an image and returns their lines ("left | right", "[title]"); a render that throws adds
	 * "render failed: &lt;class&gt;: &lt;message&gt;" after the lines added before it threw.
	 */
	public List<String> overlayLines() {
		List<String> lines = new ArrayList<>();
		Graphics2D graphics = new BufferedImage(400, 300, BufferedImage.TYPE_INT_ARGB).createGraphics();
		for (Overlay overlay : overlayManager.getOverlays()) {
			List<LayoutableRenderableEntity> children = overlay instanceof OverlayPanel
				? ((OverlayPanel) overlay).getPanelComponent().getChildren() : new ArrayList<>();
			children.clear();
			String failure = null;
			try {
				overlay.render(graphics);
			} catch (RuntimeException e) {
				failure = "render failed: " + e.getClass().getName() + ": " + e.getMessage();
			}
			for (LayoutableRenderableEntity child : children) {
				lines.add(child.text());
			}
			if (failure != null) {
				lines.add(failure);
			}
		}
		graphics.dispose();
		return lines;
	}

	private Object call(String name) throws Exception {
		for (Class<?> c = plugin.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Method m = c.getDeclaredMethod(name);
				m.setAccessible(true);
				return m.invoke(plugin);
			} catch (NoSuchMethodException e) {
				// look in the superclass
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof Exception) {
					throw (Exception) e.getCause();
				}
				throw (Error) e.getCause();
			}
		}
		throw new NoSuchMethodException(name);
	}
}
