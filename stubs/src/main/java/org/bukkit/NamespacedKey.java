// Stand-in for Bukkit's NamespacedKey.
package org.bukkit;

/**
 * Takes any strings, unlike Bukkit, which rejects invalid characters such as upper case.
 */
public record NamespacedKey(String namespace, String key) {}
