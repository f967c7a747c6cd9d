// Stand-in for Bukkit's ItemMeta: keeps only the persistent data.
package org.bukkit.inventory.meta;

import org.bukkit.persistence.PersistentDataContainer;

public class ItemMeta {
    private final PersistentDataContainer container = new PersistentDataContainer();

    /**
     * The name and model data are dropped, unlike Bukkit, which keeps them.
     */
    public void setDisplayName(String name) {}
    public void setCustomModelData(Integer data) {}
    public PersistentDataContainer getPersistentDataContainer() { return container; }
}
