/** Stand-in for Bukkit's NamespacedKey. */
package org.bukkit;

import org.bukkit.plugin.Plugin;

public class NamespacedKey {
    private final String key;

    /**
     * The key is not checked here, unlike Bukkit's, which rejects invalid characters.
     */
    public NamespacedKey(Plugin plugin, String key) { this.key = plugin.getName().toLowerCase() + ":" + key; }
    @Override public String toString() { return key; }
}
