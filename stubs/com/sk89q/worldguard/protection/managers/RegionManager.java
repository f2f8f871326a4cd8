// Replaces WorldGuard's region manager of a world.
package com.sk89q.worldguard.protection.managers;

import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;

public class RegionManager {
	private List<ProtectedRegion> regions = new ArrayList<ProtectedRegion>();

	/**
	 * A region whose id is already here is added as a second entry, whereas WorldGuard replaces
	 * it.
	 */
	public void addRegion(ProtectedRegion region) {
		regions.add(region);
	}

	public ApplicableRegionSet getApplicableRegions(Location location) {
		ApplicableRegionSet applicable = new ApplicableRegionSet();
		regions.stream().filter(region -> region.contains(location)).forEach(applicable.getRegions()::add);
		return applicable;
	}
}
