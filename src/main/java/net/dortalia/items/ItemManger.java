/*
 * Builds coupon items. Each is a single paper item whose persistent data tags mark it as a coupon,
 * name its CouponStore entry and record whether it is single-use, and Events reads these tags on
 * right-click.
 */
package net.dortalia.items;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;

public class ItemManger {
    public void init() {

    }
    public static ItemStack CreateCoupon(int CustomModelData, String RewardName, String CouponName, Boolean oneUse,Player p){
        ItemStack Item = new ItemStack(Material.PAPER, 1);
        ItemMeta Meta = Item.getItemMeta();
        // Placeholders in the name are resolved once, for the player who creates the coupon.
        Meta.setDisplayName(PlaceholderAPI.setPlaceholders(p, CouponName));
        Meta.setCustomModelData(CustomModelData);
        Meta.getPersistentDataContainer().set(new NamespacedKey("codes", "redeem"), PersistentDataType.STRING, RewardName);
        Meta.getPersistentDataContainer().set(new NamespacedKey("codes", "type"), PersistentDataType.STRING, "Coupon");
        // The flag is stored as 1 or 0 because Events compares the stored integer with 1.
        Integer oneUseInt = 0;
        if (oneUse)
            oneUseInt = 1;
        Meta.getPersistentDataContainer().set(new NamespacedKey("codes", "one-use"), PersistentDataType.INTEGER, oneUseInt);
        Item.setItemMeta(Meta);
        return Item;
    }
}
