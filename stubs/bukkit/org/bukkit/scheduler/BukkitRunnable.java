/** Stand-in for Bukkit's BukkitRunnable: a task that knows its id once it is scheduled. */
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
    private int taskId;

    public int getTaskId() { return taskId; }
    public void runTaskTimer(Plugin plugin, long delay, long period) { taskId = Bukkit.getScheduler().runTaskTimer(plugin, this, delay, period); }
}
