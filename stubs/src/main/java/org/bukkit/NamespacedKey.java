// Stand-in for Bukkit's NamespacedKey: equal when both parts are equal.
package org.bukkit;

public record NamespacedKey(String namespace, String key) {}
