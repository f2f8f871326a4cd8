package BelsaVex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Collections;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.junit.Test;

public class BelsaVexClassTest {
	@Test
	public void givesXpEveryDelayToSurvivalPlayersInTheRegion() throws Exception {
		World world = Example.start(2);
		Server server = Bukkit.getServer();
		server.join(new Player("Steve", world, new Location(5, 5, 5)));
		Player alex = new Player("Alex", world, new Location(20, 5, 5));
		server.join(alex);
		server.move(alex, new Location(5, 5, 5));
		Player carl = new Player("Carl", world, new Location(5, 5, 5));
		carl.gameMode = GameMode.CREATIVE;
		server.join(carl);
		// XP comes at ticks 2 and 4: a second from here.
		Thread.sleep(3000);
		assertEquals(1, Collections.frequency(server.console, "/xp give Steve 5"));
		assertEquals(1, Collections.frequency(server.console, "/xp give Alex 5"));
		assertFalse(server.console.toString().contains("Carl"));
	}
}
