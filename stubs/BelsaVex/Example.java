// Does the server's part: loads the plugin beside WorldGuard and a region; a player joins and moves.
package BelsaVex;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.flags.DefaultFlag;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Example {
	public static World start(int delay) throws Exception {
		WorldGuardPlugin worldGuard = new WorldGuardPlugin();
		Bukkit.getServer().getPluginManager().plugins.put("WorldGuard", worldGuard);
		World world = new World("world");
		ProtectedRegion arena = new ProtectedRegion("arena", new Location(0, 0, 0), new Location(9, 9, 9));
		arena.setFlag(DefaultFlag.XP_AMOUNT, 5);
		arena.setFlag(DefaultFlag.XP_DELAY, delay);
		worldGuard.getRegionManager(world).addRegion(arena);
		Scanner pluginYml = new Scanner(Example.class.getResourceAsStream("/plugin.yml"));
		pluginYml.findWithinHorizon("main: *(\\S+)", 0);
		JavaPlugin plugin = (JavaPlugin) Class.forName(pluginYml.match().group(1)).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return world;
	}

	public static void main(String[] args) throws Exception {
		World world = start(3);
		Player steve = new Player("Steve", world, new Location(5, 5, 5));
		Bukkit.getServer().join(steve);
		Thread.sleep(7500);
		Bukkit.getServer().move(steve, new Location(20, 5, 5));
		Thread.sleep(4000);
		// Else the plugin's timer thread keeps it running.
		System.exit(0);
	}
}
