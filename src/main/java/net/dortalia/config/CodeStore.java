/*
 * Static holder of the codes.yml store; setup must run first, since get, save and reload all use
 * the store it creates.
 */
package net.dortalia.config;

import org.bukkit.configuration.file.FileConfiguration;

public class CodeStore {
    public static boolean init;
    private static Store store;

    public static void setup() {
        store = new Store("codes.yml");
    }

    public static FileConfiguration get() {
        return store.customFile;
    }

    public static void save() {
        store.save();
    }

    public static void reload() {
        store.reload();
    }
}
