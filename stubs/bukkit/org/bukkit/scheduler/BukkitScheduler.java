/** Stand-in for Bukkit's scheduler: tasks run on the ticks the server counts. */
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private record Task(Runnable run, long tick, long period) {}
    private final Map<Integer, Task> tasks = new TreeMap<>();
    private long now;
    private int lastId;

    public int runTaskLater(Plugin plugin, Runnable run, long delay) { return runTaskTimer(plugin, run, delay, 0); }
    public int runTaskTimer(Plugin plugin, Runnable run, long delay, long period) {
        tasks.put(++lastId, new Task(run, now + Math.max(delay, 1), period));
        return lastId;
    }
    public void cancelTask(int id) { tasks.remove(id); }
    public void tick() {
        now++;
        for (int id : new ArrayList<>(tasks.keySet())) {
            Task task = tasks.get(id);
            if (task == null || task.tick != now) continue;
            // A repeating task is due again a period on, unless its run cancels it.
            if (task.period > 0) tasks.put(id, new Task(task.run, now + task.period, task.period)); else tasks.remove(id);
            task.run.run();
        }
    }
}
