// Stand-in for Bukkit's PlayerInteractEvent: a player's click, with the item in hand or none.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

public record PlayerInteractEvent(Player getPlayer, Action getAction, ItemStack getItem) {}
