// Stand-in for Bukkit's JavaPlugin: a plug-in that the stand-in server enables under a name.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class JavaPlugin {
    private String name;
    private FileConfiguration config;

    public void onEnable() {}
    public void onDisable() {}

    public final void enable(String name) {
        this.name = name;
        getServer().plugins.put(name, this);
        onEnable();
    }

    public Server getServer() { return Bukkit.getServer(); }
    public Logger getLogger() { return Logger.getLogger(name); }
    public File getDataFolder() { return new File(getServer().folder, name); }
    public Command getCommand(String name) { return getServer().commands.get(name); }

    public FileConfiguration getConfig() {
        // Reads only the file; Bukkit's getConfig also sets defaults from the config.yml inside
        // the plug-in jar.
        if (config == null) config = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));
        return config;
    }

    public void saveConfig() {
        try {
            getConfig().save(new File(getDataFolder(), "config.yml"));
        } catch (IOException e) {
            System.out.println(e);
        }
    }
}
