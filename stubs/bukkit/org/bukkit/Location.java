/** Stand-in for Bukkit's Location: a point, printed as "x y z". */
package org.bukkit;

public class Location {
    private double x, y, z;

    public Location(World world, double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    /**
     * This clone drops the world, unlike Bukkit's, which keeps it.
     */
    @Override public Location clone() { return new Location(null, x, y, z); }
    public Location add(double x, double y, double z) { this.x += x; this.y += y; this.z += z; return this; }
    @Override public String toString() { return x + " " + y + " " + z; }
}
