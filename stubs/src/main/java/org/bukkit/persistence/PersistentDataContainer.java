// Stand-in for Bukkit's PersistentDataContainer: values by key, read as the type they are set as.
package org.bukkit.persistence;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.NamespacedKey;

public class PersistentDataContainer {
    private final Map<NamespacedKey, Object> values = new HashMap<>();

    public <Z> void set(NamespacedKey key, PersistentDataType<Z> type, Z value) { values.put(key, value); }
    public boolean has(NamespacedKey key, PersistentDataType<?> type) { return type.complexType().isInstance(values.get(key)); }
    public <Z> Z get(NamespacedKey key, PersistentDataType<Z> type) { return type.complexType().cast(values.get(key)); }
}
