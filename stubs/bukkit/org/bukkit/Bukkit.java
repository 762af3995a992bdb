/** Stand-in for Bukkit and a Minecraft server: it enables the plugin.yml plug-in and runs console lines for Steve. */
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
    public static File plugins;
    public static Player steve;
    private static JavaPlugin plugin;
    private static PluginManager pluginManager;
    private static BukkitScheduler scheduler;
    private static List<ShapedRecipe> recipes;

    public static PluginManager getPluginManager() { return pluginManager; }
    public static BukkitScheduler getScheduler() { return scheduler; }
    /**
     * This returns nothing in this stub, while Bukkit's addRecipe returns whether the recipe was
     * added.
     */
    public static void addRecipe(ShapedRecipe recipe) { recipes.add(recipe); }

    /**
     * Bukkit has no main method; this one enables the plug-in in ./plugins and reads console lines
     * from standard input until stop or the end of input.
     */
    public static void main(String[] args) throws Exception {
        start(new File("plugins"));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine() && line(in.nextLine())) {}
    }

    /** Starts afresh with the plug-in's data in the given plugins folder, and enables the plug-in. */
    public static void start(File pluginsFolder) throws Exception {
        plugins = pluginsFolder;
        pluginManager = new PluginManager();
        scheduler = new BukkitScheduler();
        recipes = new ArrayList<>();
        steve = new Player();
        Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.onEnable();
    }

    /** Carries out one console line; false once it is stop. */
    public static boolean line(String line) throws Exception {
        String[] words = line.trim().split("\\s+");
        switch (words[0]) {
            case "stop" -> { return false; }
            case "perm" -> steve.permissions.add(words[1]);
            case "tp" -> steve.teleport(location(words));
            case "bed" -> steve.bed = location(words);
            case "craft" -> {
                Material[] grid = new Material[9];
                for (int i = 0; i < 9; i++) grid[i] = words[i + 1].equals("-") ? null : Material.valueOf(words[i + 1]);
                for (ShapedRecipe recipe : recipes) {
                    ItemStack result = recipe.match(grid);
                    // The result goes straight into Steve's main hand, and a later matching recipe
                    // overwrites it; with no match, the hand keeps what it held.
                    if (result != null) steve.getInventory().mainHand = result;
                }
                System.out.println("Steve holds " + steve.getInventory().mainHand);
            }
            case "click" -> {
                PlayerInteractEvent event = new PlayerInteractEvent(steve, Action.valueOf(words[1]));
                pluginManager.callEvent(event);
                System.out.println(event.cancelled ? "The click is cancelled" : "The click goes through");
            }
            case "wait" -> { for (int i = Integer.parseInt(words[1]); i > 0; i--) scheduler.tick(); }
            default -> {
                boolean player = words[0].startsWith("/");
                String label = words[0].substring(player ? 1 : 0);
                plugin.getCommand(label).execute(player ? steve : System.out::println, label, Arrays.copyOfRange(words, 1, words.length));
            }
        }
        return true;
    }

    private static Location location(String[] words) {
        return new Location(steve.getWorld(), Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
    }
}
