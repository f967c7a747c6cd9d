// Stand-in for Bukkit's PlayerInventory: the stacks a player holds.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory extends ArrayList<ItemStack> {
    /**
     * Appends each stack, unlike Bukkit, which merges like items and returns leftovers.
     */
    public void addItem(ItemStack... items) { addAll(List.of(items)); }
}
