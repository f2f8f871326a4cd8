// Stand-in for Bukkit's access to the one server.
package org.bukkit;

public class Bukkit {
	private static Server server = new Server();

	public static Server getServer() {
		return server;
	}

	/**
	 * Gives the server, not a console sender as in Bukkit.
	 */
	public static Object getConsoleSender() {
		return server;
	}
}
