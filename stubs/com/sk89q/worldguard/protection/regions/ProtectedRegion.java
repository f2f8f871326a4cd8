// Replaces WorldGuard's region: a box and its flags.
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldguard.protection.flags.DefaultFlag;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;

public class ProtectedRegion {
	private String id;
	private Location min, max;
	private Map<DefaultFlag, Integer> flags = new HashMap<DefaultFlag, Integer>();

	public ProtectedRegion(String id, Location min, Location max) {
		this.id = id;
		this.min = min;
		this.max = max;
	}

	public String getId() {
		return id;
	}

	public Integer getFlag(DefaultFlag flag) {
		return flags.get(flag);
	}

	public void setFlag(DefaultFlag flag, Integer value) {
		flags.put(flag, value);
	}

	/**
	 * Corners are not sorted here, so a min above max contains nothing, whereas WorldGuard's
	 * cuboid sorts them.
	 */
	public boolean contains(Location location) {
		return min.x <= location.x && location.x <= max.x && min.y <= location.y && location.y <= max.y && min.z <= location.z && location.z <= max.z;
	}
}
