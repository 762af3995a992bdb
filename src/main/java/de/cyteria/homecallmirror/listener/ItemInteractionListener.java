/*
 * Turns clicks with the magic mirror into a delayed trip home. A left or right click while holding
 * an item whose display name matches the one Mirror gives its result cancels the event, records
 * the player in inTeleport, and calls teleport. teleport picks the destination from config flags
 * in the order bed spawn, world spawn, plugin spawn, shows portal rings and a sound, then moves
 * the player 80 ticks later. The delayed task or the missing-bed check removes the name again, and
 * clicks made in between are ignored.
 */
package de.cyteria.homecallmirror.listener;

import de.cyteria.homecallmirror.HomeCallMirror;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

import static java.lang.Math.PI;
import static java.lang.Math.cos;
import static java.lang.Math.sin;

public class ItemInteractionListener implements Listener {

    /**
     * the list with all player that are in teleport
     */
    private ArrayList<String> inTeleport = new ArrayList<>();

    /**
     * handles if a player interacts with his magic mirror
     *
     * @param e the PlayerInteractEvent
     */
    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        Action a = e.getAction();
        ItemStack item = p.getInventory().getItemInMainHand();

        if (item == null) return;
        if (!item.hasItemMeta()) return;

        // Left and right actions differ, so at most one of the two blocks matches an event; both
        // do the same thing.
        if (a == Action.LEFT_CLICK_BLOCK && p.getInventory().getItemInMainHand().getItemMeta().getDisplayName().equals("§bMagic Mirror") || a == Action.LEFT_CLICK_AIR && p.getInventory().getItemInMainHand().getItemMeta().getDisplayName().equals("§bMagic Mirror")) {
            // Cancelling keeps the click from also acting on the block or item as usual.
            e.setCancelled(true);
            // A second click during the 80-tick wait returns here without starting another
            // teleport.
            if (inTeleport.contains(p.getName())) return;
            else {
                inTeleport.add(p.getName());
            }
            teleport(p);
        }
        if (a == Action.RIGHT_CLICK_BLOCK && p.getInventory().getItemInMainHand().getItemMeta().getDisplayName().equals("§bMagic Mirror") || a == Action.RIGHT_CLICK_AIR && p.getInventory().getItemInMainHand().getItemMeta().getDisplayName().equals("§bMagic Mirror")) {
            e.setCancelled(true);
            if (inTeleport.contains(p.getName())) return;
            else {
                inTeleport.add(p.getName());
            }
            teleport(p);
        }
    }

    /**
     * creates two portal rings around the player
     *
     * @param p the Player
     */
    private void createPortalRings(Player p) {
        // Runs every tick from now on; the count check ends the task on its 80th run, matching the
        // 80-tick teleport delay.
        new BukkitRunnable() {
            int count = 0;
            double alpha = 0;

            @Override
            public void run() {
                count++;
                if (count >= 80) Bukkit.getScheduler().cancelTask(getTaskId());

                // Advances the angle by PI/16 per tick, so each ring turns fully every 32 ticks,
                // about 2.5 turns over the 80 runs.
                alpha += (Math.PI / 2) / 8;

                // Read each tick so the rings follow a moving player.
                Location loc = p.getLocation();

                // Example: after 8 ticks alpha is PI/2, giving an offset of (0, 2, 1) from the
                // player's feet; the second point uses alpha+PI for X and Z but the same height,
                // giving (0, 2, -1), on the opposite side.
                Location firstLocation = loc.clone().add(cos(alpha), sin(alpha) + 1, sin(alpha));

                Location secondLocation = loc.clone().add(cos(alpha + PI), sin(alpha) + 1, sin(alpha + PI));

                p.spawnParticle(Particle.PORTAL, firstLocation, 0, 0, 0, 0, 0);
                p.spawnParticle(Particle.PORTAL, secondLocation, 0, 0, 0, 0, 0);
            }
        }.runTaskTimer(HomeCallMirror.getInstance(), 0, 1);
    }


    private void teleport(Player p) {
        //if is enabled the bedspawn will be the spawn point
        if (HomeCallMirror.getInstance().getConfig().getBoolean("HomeCallMirror.UseBedSpawn")) {

            //if the player don't have a bed set then the plugin will send him a warning message
            if (p.getBedSpawnLocation() == null) {
                // The name is removed here because no delayed task will be scheduled to clear it.
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', HomeCallMirror.getInstance().getConfig().getString("HomeCallMirror.Messages.Error")));
                inTeleport.remove(p.getName());
                return;
            }
            createPortalRings(p);
            p.playSound(p.getLocation(), Sound.BLOCK_PORTAL_TRIGGER, 1F, 1F);
            Bukkit.getScheduler().runTaskLater(HomeCallMirror.getInstance(), new Runnable() {
                @Override
                public void run() {
                    // Rechecked because the bed spawn may be gone after the wait; the sound and
                    // list removal still happen if it is.
                    if (p.getBedSpawnLocation() != null) p.teleport(p.getBedSpawnLocation());
                    p.playSound(p.getLocation(), Sound.ENTITY_ENDERMAN_TELEPORT, 1F, 1F);
                    inTeleport.remove(p.getName());
                }
            }, 80L);
        }
        //if this is enabled the world spawn of the world where the player are will be the spawn point
        else if (HomeCallMirror.getInstance().getConfig().getBoolean("HomeCallMirror.UseWorldSpawn")) {
            createPortalRings(p);
            p.playSound(p.getLocation(), Sound.BLOCK_PORTAL_TRIGGER, 1F, 1F);
            Bukkit.getScheduler().runTaskLater(HomeCallMirror.getInstance(), new Runnable() {
                @Override
                public void run() {
                    // Uses the spawn of the world the player is in when the delay ends.
                    p.teleport(p.getWorld().getSpawnLocation());
                    p.playSound(p.getLocation(), Sound.ENTITY_ENDERMAN_TELEPORT, 1F, 1F);
                    inTeleport.remove(p.getName());
                }
            }, 80L);
        }
        //if this is enabled the location set by setmirrorspawn will be the spawn point
        else if (HomeCallMirror.getInstance().getConfig().getBoolean("HomeCallMirror.UsePluginSpawn")) {
            createPortalRings(p);
            p.playSound(p.getLocation(), Sound.BLOCK_PORTAL_TRIGGER, 1F, 1F);
            Bukkit.getScheduler().runTaskLater(HomeCallMirror.getInstance(), new Runnable() {
                @Override
                public void run() {
                    // Combines the saved coordinates with the player's current world; keys absent
                    // from the config read as 0.
                    Location loc = new Location(p.getWorld(), HomeCallMirror.getInstance().getConfig().getDouble("HomeCallMirror.SpawnLocation.X"), HomeCallMirror.getInstance().getConfig().getDouble("HomeCallMirror.SpawnLocation.Y"), HomeCallMirror.getInstance().getConfig().getDouble("HomeCallMirror.SpawnLocation.Z"));
                    p.teleport(loc);
                    p.playSound(p.getLocation(), Sound.ENTITY_ENDERMAN_TELEPORT, 1F, 1F);
                    inTeleport.remove(p.getName());
                }
            }, 80L);
        }
    }
}
