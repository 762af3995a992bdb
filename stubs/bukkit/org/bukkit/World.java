/** Stand-in for Bukkit's World. */
package org.bukkit;

public class World {
    public Location getSpawnLocation() { return new Location(this, 0.5, 64, 0.5); }
}
