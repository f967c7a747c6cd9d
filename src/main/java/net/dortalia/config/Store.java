/*
 * Each reload swaps in a fresh configuration read from the file, dropping unsaved edits; save
 * writes the current one back.
 */
package net.dortalia.config;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

// A YAML file in the plug-in's data folder, behind CodeStore and CouponStore.
class Store {
    private final File file;
    FileConfiguration customFile;

    Store(String name) {
        // Bukkit's getPlugin gives null unless a plug-in named Codes is loaded, and then this line
        // throws.
        file = new File(Bukkit.getServer().getPluginManager().getPlugin("Codes").getDataFolder(), name);
        reload();
    }

    void save() {
        try {
            customFile.save(file);
        } catch (IOException e) {
            System.out.println(e);
        }
    }

    void reload() {
        customFile = YamlConfiguration.loadConfiguration(file);
    }
}
