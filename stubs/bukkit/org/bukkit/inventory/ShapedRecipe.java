/** Stand-in for Bukkit's ShapedRecipe: a 3x3 shape of ingredients that gives its result. */
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapedRecipe {
    private final ItemStack result;
    private final Map<Character, Material> ingredients = new HashMap<>();
    private String[] rows;

    public ShapedRecipe(NamespacedKey key, ItemStack result) { this.result = result; }
    public void shape(String... rows) { this.rows = rows; }
    public void setIngredient(char key, Material ingredient) { ingredients.put(key, ingredient); }

    /** The result if the grid (row by row, null when empty) fits; else null. */
    public ItemStack match(Material[] grid) {
        for (int i = 0; i < 9; i++) if (grid[i] != ingredients.get(rows[i / 3].charAt(i % 3))) return null;
        return result;
    }
}
