// Does the server's part: loads the plugin beside WorldGuard and a region; a player joins.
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
	public static JavaPlugin start(World world) throws Exception {
		WorldGuardPlugin worldGuard = new WorldGuardPlugin();
		Bukkit.getServer().getPluginManager().plugins.put("WorldGuard", worldGuard);
		ProtectedRegion arena = new ProtectedRegion("arena", new Location(0, 0, 0), new Location(9, 9, 9));
		arena.setFlag(DefaultFlag.XP_AMOUNT, 5);
		arena.setFlag(DefaultFlag.XP_DELAY, 3);
		worldGuard.getRegionManager(world).addRegion(arena);
		Scanner pluginYml = new Scanner(Example.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(pluginYml.findWithinHorizon("(?<=main: )\\S+", 0)).newInstance();
		plugin.onEnable();
		return plugin;
	}

	public static void main(String[] args) throws Exception {
		World world = new World("world");
		start(world);
		Bukkit.getServer().join(new Player("Steve", world, new Location(5, 5, 5)));
		Bukkit.getServer().run(140);
	}
}
