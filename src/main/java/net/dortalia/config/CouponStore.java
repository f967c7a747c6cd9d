/*
 * Static holder of the coupons.yml store, with no reload; setup must run before get or save, which
 * use its store.
 */
package net.dortalia.config;

import org.bukkit.configuration.file.FileConfiguration;

public class CouponStore {
    public static boolean init;
    private static Store store;

    public static void setup() {
        store = new Store("coupons.yml");
    }

    public static FileConfiguration get() {
        return store.customFile;
    }

    public static void save() {
        store.save();
    }
}
