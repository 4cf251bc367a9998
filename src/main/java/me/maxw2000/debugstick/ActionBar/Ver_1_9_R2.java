/*
 * Shows text in a player's action bar on 1.9 R2 servers by parsing it into a chat component and
 * sending a chat packet straight to that player.
 */
package me.maxw2000.debugstick.ActionBar;

import net.minecraft.server.v1_9_R2.IChatBaseComponent;
import net.minecraft.server.v1_9_R2.PacketPlayOutChat;

import org.bukkit.craftbukkit.v1_9_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Ver_1_9_R2 {

	@SuppressWarnings("deprecation")
	public static void set(Player player, String text) {
        // The text is spliced into a JSON array whose first element is an empty string, then
        // parsed into one component.
        IChatBaseComponent barmsg = IChatBaseComponent.ChatSerializer.a("[\"\",{\"text\":\"" + text + "\"}]");
        PacketPlayOutChat bar = new PacketPlayOutChat(barmsg, (byte) 2);
        ((CraftPlayer) player.getPlayer()).getHandle().playerConnection.sendPacket(bar);
    }
	
}
