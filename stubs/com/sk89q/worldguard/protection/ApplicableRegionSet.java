// Replaces WorldGuard's regions at a location.
package com.sk89q.worldguard.protection;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.ArrayList;
import java.util.List;

public class ApplicableRegionSet {
	private List<ProtectedRegion> regions = new ArrayList<ProtectedRegion>();

	public List<ProtectedRegion> getRegions() {
		return regions;
	}
}
