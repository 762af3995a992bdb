/*
 * Handles the setmirrorspawn command: a player who sends it with no arguments and holds the
 * configured permission has their current X, Y and Z saved to the config and written to disk,
 * where the listener's plugin-spawn teleport reads them.
 */
package de.cyteria.homecallmirror.commands;

import de.cyteria.homecallmirror.HomeCallMirror;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetMirrorSpawn implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Returning false for console senders or other command names lets Bukkit show the
        // command's usage text.
        if (cmd.getName().equalsIgnoreCase("setmirrorspawn") && sender instanceof Player) {
            Player p = (Player) sender;
            // Even one argument is rejected with the configured error message, before the
            // permission check.
            if (args.length > 0) {
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', HomeCallMirror.getInstance().getConfig().getString("HomeCallMirror.Messages.ErrorCMD")));
                return true;
            }
            if (p.hasPermission(HomeCallMirror.getInstance().getConfig().getString("HomeCallMirror.Permissions.SpawnCommand"))) {
                Location loc = p.getLocation();
                // Only coordinates are stored, not world, yaw or pitch, so the later teleport uses
                // whatever world the player is in then.
                HomeCallMirror.getInstance().getConfig().set("HomeCallMirror.SpawnLocation.X", loc.getX());
                HomeCallMirror.getInstance().getConfig().set("HomeCallMirror.SpawnLocation.Y", loc.getY());
                HomeCallMirror.getInstance().getConfig().set("HomeCallMirror.SpawnLocation.Z", loc.getZ());
                HomeCallMirror.getInstance().saveConfig();
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', HomeCallMirror.getInstance().getConfig().getString("HomeCallMirror.Messages.SpawnSet")));
                return true;
            } else {
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', HomeCallMirror.getInstance().getConfig().getString("HomeCallMirror.Messages.ErrorPermission")));
                return true;
            }
        }
        return false;
    }
}
