/*
 * Handles the coupon-creation command for players by putting a coupon item built by ItemManger
 * into the sender's inventory.
 */
package net.dortalia;

import net.dortalia.items.ItemManger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CreateCoupon implements CommandExecutor {


    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (!(sender instanceof Player) || !(args.length == 4)){
            return true;
        } else {
            Player p = (Player) sender;
            // The arguments are model data, CouponStore key, display name and one-use flag; any
            // flag other than true, in any case, makes a reusable coupon.
            p.getInventory().addItem(ItemManger.CreateCoupon(Integer.parseInt(args[0]), args[1], args[2], Boolean.parseBoolean(args[3]), p));
        }

        return true;
    }
}
