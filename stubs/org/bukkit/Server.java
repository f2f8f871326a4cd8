// Stand-in for the Minecraft server and its scheduler; like Spigot's, only its main thread runs commands.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

public class Server {
	public List<String> console = new ArrayList<String>();
	private List<Player> onlinePlayers = new ArrayList<Player>();
	private PluginManager pluginManager = new PluginManager();
	private Map<Runnable, Plugin> tasks = new HashMap<Runnable, Plugin>();
	private long tick;
	private Thread mainThread = Thread.currentThread();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Server getScheduler() {
		return this;
	}

	/**
	 * Returns no task handle, unlike Bukkit's BukkitTask, and a period of 0 throws
	 * ArithmeticException once due, where Bukkit accepts 0.
	 */
	public void runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
		long first = tick + delay;
		tasks.put(() -> {
			if (tick >= first && (tick - first) % period == 0) {
				task.run();
			}
		}, plugin);
	}

	public void cancelTasks(Plugin plugin) {
		tasks.values().removeIf(owner -> owner == plugin);
	}

	// The main loop: this many ticks of 50 ms.
	public void run(long ticks) throws InterruptedException {
		for (long end = tick + ticks; tick < end;) {
			Thread.sleep(50);
			tick++;
			tasks.keySet().forEach(Runnable::run);
		}
	}

	public List<Player> getOnlinePlayers() {
		return onlinePlayers;
	}

	/**
	 * Only prints and records the command with a leading slash and runs nothing, where Bukkit
	 * executes it.
	 */
	public void dispatchCommand(Object sender, String command) {
		if (Thread.currentThread() != mainThread) {
			throw new IllegalStateException(command);
		}
		System.out.println("/" + command);
		console.add("/" + command);
	}

	public void join(Player player) throws Exception {
		onlinePlayers.add(player);
		pluginManager.callEvent(new PlayerJoinEvent(player));
	}

	public void move(Player player, Location location) throws Exception {
		player.location = location;
		pluginManager.callEvent(new PlayerMoveEvent(player));
	}
}
