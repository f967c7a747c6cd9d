// Stand-in for Bukkit's FileConfiguration: paths and defaults are those of org.bspfsystems:yamlconfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

import org.bspfsystems.yamlconfiguration.configuration.Configuration;
import org.bspfsystems.yamlconfiguration.configuration.ConfigurationSection;
import org.bspfsystems.yamlconfiguration.configuration.MemoryConfiguration;

public abstract class FileConfiguration extends MemoryConfiguration {
    public FileConfiguration options() { return this; }
    public boolean copyDefaults() { return getOptions().getCopyDefaults(); }
    public void copyDefaults(boolean value) { getOptions().setCopyDefaults(value); }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        // Only non-section values are copied, so an empty section is not written; Bukkit's save
        // keeps it.
        copy(this, new org.bspfsystems.yamlconfiguration.file.YamlConfiguration()).save(file);
    }

    static <T extends Configuration> T copy(Configuration from, T to) {
        from.getValues(true).forEach((path, value) -> {
            if (!(value instanceof ConfigurationSection)) to.set(path, value);
        });
        return to;
    }
}
