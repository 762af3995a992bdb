/** Stand-in for Bukkit's Player: Steve, who prints what he reads, hears and sees and where he is moved. */
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
    private final World world = new World();
    private final PlayerInventory inventory = new PlayerInventory();
    private Location location = world.getSpawnLocation();
    public Location bed;
    public final Set<String> permissions = new HashSet<>();

    public String getName() { return "Steve"; }
    public World getWorld() { return world; }
    /**
     * The stored Location itself is returned, so changing it moves Steve; Bukkit's returns a copy.
     */
    public Location getLocation() { return location; }
    public Location getBedSpawnLocation() { return bed; }
    public PlayerInventory getInventory() { return inventory; }
    public boolean hasPermission(String node) { return permissions.contains(node); }
    @Override public void sendMessage(String message) { System.out.println("Steve reads: " + message); }
    public void playSound(Location at, Sound sound, float volume, float pitch) { System.out.println("Steve hears " + sound + " at " + at); }
    public void spawnParticle(Particle particle, Location at, int count, double dx, double dy, double dz, double speed) { System.out.println("Steve sees " + particle + " at " + at); }
    /**
     * This returns nothing, unlike Bukkit's teleport, which returns a boolean.
     */
    public void teleport(Location to) { location = to; System.out.println("Steve is at " + to); }
}
