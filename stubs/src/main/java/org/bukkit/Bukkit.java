// Stand-in for Bukkit's Bukkit: the one server, which the stand-in start sets.
package org.bukkit;

public final class Bukkit {
    private static Server server;

    public static Server getServer() { return server; }
    public static Server getPluginManager() { return server; }
    /**
     * Replaces any earlier server, unlike Bukkit, which throws once one is set.
     */
    public static void setServer(Server server) { Bukkit.server = server; }
}
