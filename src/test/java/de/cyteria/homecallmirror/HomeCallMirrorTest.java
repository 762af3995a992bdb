/*
 * Drives the plug-in through the console lines that Bukkit.line carries out, with each test
 * starting a fresh server in a temporary plugins folder. The tests then check what Steve holds,
 * where he stands and what config.yml holds. run feeds its lines in order and returns Steve's
 * location as "x y z". restartIn edits config.yml on disk and starts the server again, so the
 * plug-in reads the changed file.
 */
package de.cyteria.homecallmirror;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Bukkit;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HomeCallMirrorTest {
    /**
     * Nine cells row by row, with "-" for empty: iron ingots on the four edge middles around a
     * glass pane, and empty corners.
     */
    private static final String MIRROR = "craft - IRON_INGOT - IRON_INGOT GLASS_PANE IRON_INGOT - IRON_INGOT -";
    @Rule public TemporaryFolder plugins = new TemporaryFolder();
    private Path config;

    @Before public void start() throws Exception {
        Bukkit.start(plugins.getRoot());
        config = plugins.getRoot().toPath().resolve("HomeCallMirror/config.yml");
    }
    private String run(String... lines) throws Exception {
        for (String line : lines) Bukkit.line(line);
        return Bukkit.steve.getLocation().toString();
    }
    private void restartIn(String mode) throws Exception {
        // This turns bed spawn off and the named mode on, but only if the written config holds
        // "UseBedSpawn: true" and "<mode>: false" exactly as text; otherwise replace changes
        // nothing.
        Files.writeString(config, Files.readString(config).replace("UseBedSpawn: true", "UseBedSpawn: false").replace(mode + ": false", mode + ": true"));
        Bukkit.start(plugins.getRoot());
    }

    @Test public void craftsTheMirrorFromItsShapeOnly() throws Exception {
        run("craft - IRON_INGOT - IRON_INGOT IRON_INGOT IRON_INGOT - IRON_INGOT -");
        assertNull(Bukkit.steve.getInventory().getItemInMainHand());
        run(MIRROR);
        assertEquals("GLASS_PANE §bMagic Mirror {BINDING_CURSE=1}", Bukkit.steve.getInventory().getItemInMainHand().toString());
    }

    @Test public void mirrorTakesSteveToHisBedAfter80TicksOnce() throws Exception {
        // With no bed, the first use leaves Steve at spawn. The left click starts nothing, so
        // after the second right click he is still at spawn after 39 ticks and moves on the next
        // one.
        assertEquals("0.5 64.0 0.5", run(MIRROR, "click RIGHT_CLICK_AIR", "wait 80", "bed 100 65 -20", "click LEFT_CLICK_BLOCK", "wait 40", "click RIGHT_CLICK_AIR", "wait 39"));
        assertEquals("100.0 65.0 -20.0", run("wait 1"));
        assertEquals("1.0 2.0 3.0", run("tp 1 2 3", "wait 40", "click RIGHT_CLICK_AIR"));
        // The bed is cleared before the teleport that the click queued comes due, so Steve stays
        // at 1 2 3.
        Bukkit.steve.bed = null;
        assertEquals("1.0 2.0 3.0", run("wait 80"));
    }

    @Test public void setMirrorSpawnStoresThePointThatPluginSpawnModeGoesTo() throws Exception {
        String defaults = Files.readString(config);
        // Without the permission, and then with an extra argument, the command leaves config.yml
        // exactly as the defaults.
        run("/setmirrorspawn", "perm homecallmirror.setspawn", "tp 10.7 70 -5.2", "/setmirrorspawn x");
        assertEquals(defaults, Files.readString(config));
        run("/setmirrorspawn");
        // The point is saved as nested block YAML, and Y is written as the double 70.0.
        assertTrue(Files.readString(config).contains("X: 10.7\n    Y: 70.0\n    Z: -5.2"));
        restartIn("UsePluginSpawn");
        assertEquals("10.7 70.0 -5.2", run(MIRROR, "click RIGHT_CLICK_AIR", "wait 80"));
    }

    @Test public void worldSpawnModeGoesToTheWorldSpawn() throws Exception {
        restartIn("UseWorldSpawn");
        assertEquals("0.5 64.0 0.5", run("tp 5 5 5", MIRROR, "click RIGHT_CLICK_AIR", "wait 80"));
    }
}
