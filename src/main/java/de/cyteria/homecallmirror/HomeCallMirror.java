/*
 * Plugin entry point: on enable it stores itself for static access, registers the mirror recipe,
 * the click listener and the setmirrorspawn executor, then writes the default config if none
 * exists.
 */
package de.cyteria.homecallmirror;

import de.cyteria.homecallmirror.commands.SetMirrorSpawn;
import de.cyteria.homecallmirror.listener.ItemInteractionListener;
import de.cyteria.homecallmirror.recipes.Mirror;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class HomeCallMirror extends JavaPlugin {

    private static HomeCallMirror instance;

    /**
     * @see JavaPlugin#onEnable()
     */
    @Override
    public void onEnable() {
        // Set first, because the recipe key and later handlers reach the plugin through
        // getInstance.
        instance = this;
        new Mirror().createMirror();
        Bukkit.getPluginManager().registerEvents(new ItemInteractionListener(), this);
        getCommand("setmirrorspawn").setExecutor(new SetMirrorSpawn());
        saveDefaultConfig();
    }

    /**
     * @return the instance of HomeCallMirror
     */
    public static HomeCallMirror getInstance() {
        return instance;
    }
}
