/*
 * Handles codes that players redeem. It checks per-player reuse, remaining uses and an optional
 * expiry in CodeStore, decrements numeric uses, then runs the code's reward and records the
 * player. Each outcome sends one of the configurable messages through PlaceholderAPI.
 */
package net.dortalia;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import me.clip.placeholderapi.PlaceholderAPI;

import net.dortalia.config.CodeStore;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class redeem implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        new Date();
        DateFormat s = new SimpleDateFormat("dd/MM/yyyy HH:mm a");
        s.setTimeZone(TimeZone.getTimeZone("GMT"));
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if(args.length > 0 && CodeStore.get().contains(args[0])) {
                // A player listed by UUID in redeemers is refused only when the code is
                // once-per-player.
                if(CodeStore.get().getStringList(args[0] + ".redeemers").contains(p.getUniqueId().toString()) && CodeStore.get().getBoolean(args[0] + ".oneredeemperplayer")) {
                    p.sendMessage(PlaceholderAPI.setPlaceholders(p, CodeStore.get().get("alreadyredeemed").toString()));
                } else {
                    // This branch takes codes whose uses value is not a positive integer, unless
                    // uses is a string and an expiry exists. For example, uses 0 gives
                    // nocodeusesleft, while a text value with no expiry falls through to the
                    // string check.
                    if ((!CodeStore.get().isInt(args[0] + ".uses") || CodeStore.get().getInt(args[0] + ".uses") <= 0) && !(CodeStore.get().isString(args[0] + ".uses") && CodeStore.get().contains(args[0] + ".expiry"))) {
                        // A string uses value means the code is not counted, so the reward runs
                        // without a decrement.
                        if (CodeStore.get().isString(args[0] + ".uses")) {
                            Execute(p, args);
                            return true;
                        }
                        p.sendMessage(PlaceholderAPI.setPlaceholders(p, CodeStore.get().get("nocodeusesleft").toString()));
                    } else {
                        // Without an expiry this point is reached only when uses is a positive
                        // integer; testcode with 3 uses drops to 2 and is saved and reloaded
                        // before the reward runs.
                        if (!CodeStore.get().contains(args[0] + ".expiry")) {
                            CodeStore.get().set(args[0] + ".uses", (int)CodeStore.get().get(args[0] + ".uses") - 1);
                            CodeStore.save();
                            CodeStore.reload();
                            Execute(p, args);
                            return true;
                        }
                        try {
                            Date now = new Date();
                            // The expiry text must follow this day/month/year pattern with a
                            // 12-hour clock, seconds and AM/PM, and it is read in the JVM's
                            // default time zone. Text that fails to parse is printed and nothing
                            // is redeemed.
                            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a");
                            Date expiry = format.parse(CodeStore.get().getString(args[0] + ".expiry"));
                            if (expiry.after(now)) {
                                // Codes with a string uses value keep that value unchanged until
                                // they expire.
                                if (CodeStore.get().isInt(args[0] + ".uses"))
                                    CodeStore.get().set(args[0] + ".uses", (int)CodeStore.get().get(args[0] + ".uses") - 1);
                                CodeStore.save();
                                CodeStore.reload();
                                Execute(p, args);
                                return true;
                            } else {
                                p.sendMessage(PlaceholderAPI.setPlaceholders(p, (String) CodeStore.get().get("expired")));
                            }
                        } catch (ParseException e) {
                            System.out.println(e);
                        }

                    }
                }
            } else {
                p.sendMessage(PlaceholderAPI.setPlaceholders(p, CodeStore.get().get("notvalidcode").toString()));
            }
        }
        return false;
    }

    /**
     * Sends the redeemed message and runs the reward as the console, with <player> replaced by the
     * display name. It then appends the player's UUID to redeemers and saves, so once-per-player
     * codes refuse that player next time.
     */
    private static void Execute(Player p, String[] args) {
        p.sendMessage(ChatColor.AQUA + PlaceholderAPI.setPlaceholders(p, (String) CodeStore.get().get("coderedeemed")));
        Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), PlaceholderAPI.setPlaceholders(p, CodeStore.get().get(args[0] + ".reward").toString().replace("<player>", p.getDisplayName())));
        List<String> list = CodeStore.get().getStringList(args[0] + ".redeemers");
        list.add(p.getUniqueId().toString());
        CodeStore.get().set(args[0] + ".redeemers", list);
        CodeStore.save();
        CodeStore.reload();
    }

}
