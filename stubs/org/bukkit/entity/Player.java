// Stand-in for a player on the Minecraft server.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;

public class Player {
	public GameMode gameMode = GameMode.SURVIVAL;
	public Location location;
	private String name;
	private World world;

	public Player(String name, World world, Location location) {
		this.name = name;
		this.world = world;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public World getWorld() {
		return world;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	/**
	 * Returns the stored Location itself, not a fresh copy as Bukkit does.
	 */
	public Location getLocation() {
		return location;
	}
}
