package net.dortalia;

import net.dortalia.items.ItemManger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CreateCoupon implements CommandExecutor {


    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (!(sender instanceof Player) || !(args.length == 4)){
            return true;
        } else {
            Player p = (Player) sender;
            ItemStack Item = ItemManger.CreateCoupon(Integer.parseInt(args[0]), args[1], args[2], Boolean.parseBoolean(args[3]), p);
            p.getInventory().addItem(Item);
        }

        return true;
    }
}
