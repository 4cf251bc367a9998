package me.maxw2000.debugstick;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * /debugstick: gives a player with 'debugstick.use' the stick that Click_Stick reacts to. The
 * display name must be exactly the one Click_Stick checks, colour code included.
 */
public class Command_Stick implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("[Debug Stick] Only players can use this command");
            return true;
        }

        Player player = (Player) sender;
        if (!player.hasPermission("debugstick.use")) {
            player.sendMessage("[Debug Stick] You dont have permission to use the Debug Stick");
            return true;
        }

        ItemStack stick = new ItemStack(Material.STICK);
        ItemMeta meta = stick.getItemMeta();
        meta.setDisplayName("§aDebug Stick");
        stick.setItemMeta(meta);
        player.getInventory().addItem(stick);
        player.sendMessage("[Debug Stick] You got the Debug Stick");
        return true;
    }

}
