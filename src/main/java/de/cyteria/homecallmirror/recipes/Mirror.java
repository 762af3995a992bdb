/*
 * Builds the magic mirror item, a glass pane with a fixed display name and curse of binding, and
 * registers a shaped recipe for it under the plugin's magic_mirror key.
 */
package de.cyteria.homecallmirror.recipes;

import de.cyteria.homecallmirror.HomeCallMirror;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;

public class Mirror {

    /**
     * creates the mirror item if the server starts
     */
    public void createMirror(){
        ItemStack glasspane = new ItemStack(Material.GLASS_PANE);
        ItemMeta paneMeta = glasspane.getItemMeta();
        paneMeta.setDisplayName("§bMagic Mirror");
        // The true flag allows the enchantment regardless of the item's normal enchantment limits.
        paneMeta.addEnchant(Enchantment.BINDING_CURSE, 1, true);
        glasspane.setItemMeta(paneMeta);

        NamespacedKey key = new NamespacedKey(HomeCallMirror.getInstance(), "magic_mirror");

        ShapedRecipe recipe = new ShapedRecipe(key, glasspane);

        // Iron ingots at top, left, right and bottom with a plain glass pane in the centre;
        // corners stay empty.
        recipe.shape(" E ", "EGE", " E ");

        recipe.setIngredient('E', Material.IRON_INGOT);
        recipe.setIngredient('G', Material.GLASS_PANE);

        Bukkit.addRecipe(recipe);
    }
}
