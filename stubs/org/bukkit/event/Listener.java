// Stand-in for Bukkit's listener of events.
package org.bukkit.event;

public interface Listener {
}
