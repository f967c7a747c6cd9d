// Stand-in for PlaceholderAPI's PlaceholderExpansion: register() makes it answer for its identifier.
package me.clip.placeholderapi.expansion;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.OfflinePlayer;

public abstract class PlaceholderExpansion {
    public abstract String getIdentifier();
    public abstract String onRequest(OfflinePlayer player, String params);

    public boolean register() {
        PlaceholderAPI.expansions.put(getIdentifier(), this);
        return true;
    }
}
