// Stand-in for the game client API: serves config interfaces; a setting is the state's config.<keyName>, else its default.
package net.runelite.client.config;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import standin.GameState;

public class ConfigManager {
	public <T extends Config> T getConfig(Class<T> type) {
		InvocationHandler handler = (proxy, method, args) -> {
			if (method.getDeclaringClass() == Object.class) {
				return method.getName().equals("equals") ? proxy == args[0]
					: method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getName();
			}
			ConfigItem item = method.getAnnotation(ConfigItem.class);
			String value = item == null ? null : GameState.get().config.get(item.keyName());
			if (value != null) {
				return convert(value, method);
			}
			return method.isDefault() ? InvocationHandler.invokeDefault(proxy, method, args) : null;
		};
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler));
	}

	private static Object convert(String value, Method method) {
		Class<?> t = method.getReturnType();
		if (t == int.class || t == Integer.class) {
			return Integer.parseInt(value.trim());
		}
		if (t == long.class || t == Long.class) {
			return Long.parseLong(value.trim());
		}
		if (t == double.class || t == Double.class) {
			return Double.parseDouble(value.trim());
		}
		if (t == boolean.class || t == Boolean.class) {
			return Boolean.parseBoolean(value.trim());
		}
		if (t.isEnum()) {
			return Enum.valueOf(t.asSubclass(Enum.class), value.trim());
		}
		return value;
	}
}
