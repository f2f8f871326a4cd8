// Stand-in for a block's place in a world.
package org.bukkit;

public class Location {
	public int x, y, z;

	public Location(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
