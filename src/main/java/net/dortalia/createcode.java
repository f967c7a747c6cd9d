/*
 * Creates a redeemable code in CodeStore from command arguments, or overwrites an existing one,
 * and saves it.
 */
package net.dortalia;

import java.util.Arrays;

import net.dortalia.config.CodeStore;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class createcode implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (args.length < 4) {
            return false;
        }
        // Everything from the fourth argument on is the reward, so createcode vip 5 true give
        // <player> diamond 1 stores give <player> diamond 1.
        CodeStore.get().set(args[0] + ".reward", String.join(" ", Arrays.copyOfRange(args, 3, args.length)));
        CodeStore.get().set(args[0] + ".uses", args[1].matches("-?\\d+") ? Integer.parseInt(args[1]) : args[1]);
        CodeStore.get().set(args[0] + ".oneredeemperplayer", Boolean.parseBoolean(args[2]));
        CodeStore.save();
        return true;
    }
}
