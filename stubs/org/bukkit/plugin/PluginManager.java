// Stand-in for Bukkit's plugin manager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
	public Map<String, Plugin> plugins = new HashMap<String, Plugin>();
	private List<Listener> listeners = new ArrayList<Listener>();

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	/**
	 * Ignores the plugin argument.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	/**
	 * Handler exceptions propagate here, where Bukkit logs them and goes on.
	 */
	public void callEvent(Object event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}
}
