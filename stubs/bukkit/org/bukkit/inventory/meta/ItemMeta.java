/** Stand-in for Bukkit's ItemMeta: an item's name and enchantments. */
package org.bukkit.inventory.meta;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.enchantments.Enchantment;

public class ItemMeta {
    private String displayName;
    private final Map<Enchantment, Integer> enchants = new HashMap<>();

    public String getDisplayName() { return displayName; }
    public void setDisplayName(String name) { displayName = name; }
    /**
     * The restriction flag is ignored and nothing is returned; Bukkit's addEnchant returns whether
     * the enchantment was added.
     */
    public void addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) { enchants.put(enchantment, level); }
    @Override public String toString() { return displayName + " " + enchants; }
}
