/*
 * Plugin entry point. On enable it prepares the code and coupon stores with default messages and
 * sample entries, then writes them to disk. It registers the PlaceholderAPI expansion only when
 * that plugin is present. Finally it binds the three commands and the coupon listener.
 */
package net.dortalia;

import java.util.logging.Level;

import net.dortalia.config.CodeStore;
import net.dortalia.config.CouponStore;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public final class codes extends JavaPlugin {

    @Override
    public void onEnable() {
        // Plugin startup logic
        getConfig().options().copyDefaults();
        saveConfig();
        // Each store is set up before its get() is used for defaults.
        CodeStore.setup();
        // The redeem command reads these message keys, one for each outcome of a redemption.
        CodeStore.get().addDefault("coderedeemed", "Redeemed The Code");
        CodeStore.get().addDefault("notvalidcode", "Sorry But Thats A Invalid Code");
        CodeStore.get().addDefault("expired", "Code Has Expired");
        CodeStore.get().addDefault("nocodeusesleft", "The Code Has Been Redeemed To Many Times!");
        CodeStore.get().addDefault("errorcode", "Opps Somthing Went Worng!");
        CodeStore.get().addDefault("alreadyredeemed", "You Have Already Redeemed This Code");

        // This sample code shows the per-code fields that redeem reads: the reward command,
        // remaining uses, redeemers and the once-per-player flag.
        CodeStore.get().addDefault("testcode.reward", "give <player> minecraft:dirt 64");
        CodeStore.get().addDefault("testcode.uses", 3);
        CodeStore.get().addDefault("testcode.redeemers", "ThisIsATestAdmin");
        CodeStore.get().addDefault("testcode.oneredeemperplayer", true);

        CouponStore.setup();
        CouponStore.get().addDefault("testcoupon.reward", "give <player> minecraft:dirt 64");
        CouponStore.get().addDefault("testcoupon.redeemmsg", "coupon");

        // copyDefaults(true) makes the added defaults part of each store's values, so the saves
        // that follow write any missing keys into the files.
        CodeStore.init = true;
        CodeStore.get().options().copyDefaults(true);
        CouponStore.init = true;
        CouponStore.get().options().copyDefaults(true);

        CodeStore.save();
        CouponStore.save();

        if(Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
            if (new CodesPlaceholder().register()) {
                getLogger().log(Level.INFO, "Codes Has Been Loaded");
            }
        } else {
            getLogger().log(Level.INFO,"You Need PlaceholderAPI");
        }
        getCommand("redeem").setExecutor(new redeem());
        getCommand("createcoupon").setExecutor(new CreateCoupon());
        getCommand("createcode").setExecutor(new createcode());
        getServer().getPluginManager().registerEvents(new Events(), this);
    }

    @Override
    public void onDisable() {
        // Plugin shutdown logic
    }
}
