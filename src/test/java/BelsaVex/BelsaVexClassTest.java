/*
 * Runs the plugin on the stub server with one region and three players, then expects one xp
 * command each for survival players Steve and Alex, in join order, and none for creative Carl.
 */
package BelsaVex;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class BelsaVexClassTest {
	@Test
	public void givesXpEveryDelayToSurvivalPlayersInTheRegion() throws Exception {
		World world = new World("world");
		JavaPlugin plugin = Example.start(world);
		Server server = Bukkit.getServer();
		server.join(new Player("Steve", world, new Location(5, 5, 5)));
		Player alex = new Player("Alex", world, new Location(20, 5, 5));
		server.join(alex);
		// Alex joins at x 20, outside the 0 to 9 box, and enters it only with this move.
		server.move(alex, new Location(5, 5, 5));
		Player carl = new Player("Carl", world, new Location(5, 5, 5));
		carl.gameMode = GameMode.CREATIVE;
		server.join(carl);
		// XP at second 3, and none at 6 once the plugin is off.
		server.run(80);
		plugin.onDisable();
		server.run(60);
		assertEquals(Arrays.asList("/xp give Steve 5", "/xp give Alex 5"), server.console);
	}
}
