// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends CommandSender {
    String getName();

    Player getPlayer();

    ItemStack getItemInHand();

    PlayerInventory getInventory();

    boolean hasPermission(String name);

    boolean isSneaking();
}
