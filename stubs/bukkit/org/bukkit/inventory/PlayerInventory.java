/** Stand-in for Bukkit's PlayerInventory. */
package org.bukkit.inventory;

public class PlayerInventory {
    public ItemStack mainHand;

    public ItemStack getItemInMainHand() { return mainHand; }
}
