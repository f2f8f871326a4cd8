// Stand-in for the Minecraft server; it keeps its console's lines.
package org.bukkit;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;

public class Server {
	public List<String> console = new CopyOnWriteArrayList<String>();
	private List<Player> onlinePlayers = new CopyOnWriteArrayList<Player>();
	private PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public List<Player> getOnlinePlayers() {
		return onlinePlayers;
	}

	public void dispatchCommand(Object sender, String command) {
		print("/" + command);
	}

	void print(String line) {
		System.out.println(line);
		console.add(line);
	}

	public void join(Player player) {
		onlinePlayers.add(player);
		pluginManager.callEvent(new PlayerJoinEvent(player));
	}

	public void move(Player player, Location location) {
		player.location = location;
		pluginManager.callEvent(new PlayerMoveEvent(player));
	}
}
