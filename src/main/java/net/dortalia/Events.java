/*
 * Redeems coupon items. When a player right-clicks a block while holding an item tagged codes:type
 * Coupon, the item's codes:redeem tag selects a CouponStore entry. That entry's message is sent,
 * and its reward runs as a console command. Items flagged one-use lose one from their stack after
 * each redemption.
 */
package net.dortalia;

import me.clip.placeholderapi.PlaceholderAPI;

import net.dortalia.config.CouponStore;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.NamespacedKey;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;

public class Events implements Listener {

    @EventHandler
    public static void onRightClick(PlayerInteractEvent event){
        // Only block right-clicks with a held item that carries the type tag get past this check;
        // clicks on air and untagged items return early.
        if (!(event.getAction() == Action.RIGHT_CLICK_BLOCK)
            || event.getItem() == null
            || !(event.getItem().getItemMeta().getPersistentDataContainer().has(new NamespacedKey("codes", "type"), PersistentDataType.STRING))){
            return;
        } else {
            ItemMeta Meta = event.getItem().getItemMeta();
            NamespacedKey Key = new NamespacedKey("codes", "type");
            if ((Meta.getPersistentDataContainer().get(Key, PersistentDataType.STRING).equals("Coupon"))) {
                // Nothing happens when the item has no redeem tag or when its key has no entry in
                // CouponStore.
                if(!(Meta.getPersistentDataContainer().has(new NamespacedKey("codes", "redeem"), PersistentDataType.STRING))
                    || CouponStore.get().get(Meta.getPersistentDataContainer().get(new NamespacedKey("codes", "redeem"), PersistentDataType.STRING)) == null){
                } else {
                    String redeemText = (String) CouponStore.get().get(Meta.getPersistentDataContainer().get(new NamespacedKey("codes", "redeem"), PersistentDataType.STRING) + ".redeemmsg");
                    String Command = (String) CouponStore.get().get(Meta.getPersistentDataContainer().get(new NamespacedKey("codes", "redeem"), PersistentDataType.STRING) + ".reward");
                    // ItemManger stores the one-use flag as 1 or 0.
                    int oneUse = Meta.getPersistentDataContainer().get(new NamespacedKey("codes", "one-use"), PersistentDataType.INTEGER);
                    event.getPlayer().sendMessage(ChatColor.AQUA + PlaceholderAPI.setPlaceholders(event.getPlayer(), redeemText));
                    // The text <player> becomes the display name before PlaceholderAPI expands the
                    // rest, so give <player> minecraft:dirt 64 targets the clicking player.
                    Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), PlaceholderAPI.setPlaceholders(event.getPlayer(), Command.replace("<player>", event.getPlayer().getDisplayName())));
                    if (oneUse == 1)
                        event.getItem().setAmount(event.getItem().getAmount() - 1);

                }
            }
        }
    }
}
