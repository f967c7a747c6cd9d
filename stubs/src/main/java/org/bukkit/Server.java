// Stand-in for Bukkit's server and its plug-in manager; main starts it over plugins/ and reads players' lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.*;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Server implements CommandSender {
    public final File folder;
    public final Map<String, JavaPlugin> plugins = new HashMap<>();
    public final Map<String, Command> commands = new HashMap<>();
    public final List<String> dispatched = new ArrayList<>();
    private final Map<Method, Listener> handlers = new LinkedHashMap<>();

    public Server(File folder) { this.folder = folder; }
    public Server getPluginManager() { return this; }
    public CommandSender getConsoleSender() { return this; }
    public void sendMessage(String message) { System.out.println("[server] " + message); }
    public JavaPlugin getPlugin(String name) { return plugins.get(name); }

    /**
     * A line with no registered command is printed, kept in dispatched and answered true, as if
     * run; Bukkit instead tells the sender the command is unknown and returns false.
     */
    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        Command command = commands.get(words[0]);
        if (command != null) {
            return command.execute(sender, Arrays.copyOfRange(words, 1, words.length));
        }
        sendMessage(line);
        return dispatched.add(line);
    }

    /**
     * The plug-in argument is ignored.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) handlers.put(method, listener);
        }
    }

    /**
     * Exceptions thrown by a handler reach the caller wrapped by reflection; Bukkit's callEvent
     * logs them and carries on.
     */
    public void callEvent(Object event) throws Exception {
        for (Map.Entry<Method, Listener> handler : handlers.entrySet()) {
            if (handler.getKey().getParameterTypes()[0].isInstance(event)) handler.getKey().invoke(handler.getValue(), event);
        }
    }

    // Enables a plug-in named PlaceholderAPI, then the plug-in that plugin.yml names.
    public static Server start(File folder) throws Exception {
        Server server = new Server(folder);
        Bukkit.setServer(server);
        new JavaPlugin().enable("PlaceholderAPI");
        YamlConfiguration yml = YamlConfiguration.loadConfiguration(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml")));
        for (String name : yml.getConfigurationSection("commands").getKeys(false)) {
            server.commands.put(name, new Command(name, yml.getString("commands." + name + ".usage")));
        }
        ((JavaPlugin) Class.forName(yml.getString("main")).getConstructor().newInstance()).enable(yml.getString("name"));
        return server;
    }

    public static void main(String[] args) throws Exception {
        Server server = start(new File("plugins"));
        Map<String, Player> players = new HashMap<>();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.split(" ", 2);
            Player player = players.computeIfAbsent(words[0], Player::new);
            try {
                if (words[1].startsWith("/")) {
                    server.dispatchCommand(player, words[1].substring(1));
                } else {
                    ItemStack hand = player.getInventory().stream().filter(item -> item.getAmount() > 0).findFirst().orElse(null);
                    server.callEvent(new PlayerInteractEvent(player, Action.valueOf(words[1]), hand));
                }
            } catch (Exception e) {
                System.out.println(e);
            }
        }
    }
}
