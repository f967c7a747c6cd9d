// Stand-in for Bukkit's command that plugin.yml declares: runs its executor, shows its usage when that answers false.
package org.bukkit.command;

public class Command {
    private final String name;
    private final String usage;
    private CommandExecutor executor;

    public Command(String name, String usage) {
        this.name = name;
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor) { this.executor = executor; }

    public boolean execute(CommandSender sender, String[] args) {
        if (executor.onCommand(sender, this, name, args)) return true;
        // Sent verbatim; Bukkit first puts the label in place of <command>.
        sender.sendMessage(usage);
        return false;
    }
}
