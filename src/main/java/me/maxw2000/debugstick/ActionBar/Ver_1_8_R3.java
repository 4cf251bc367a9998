/*
 * Shows text in a player's action bar on 1.8 R3 servers by parsing it into a chat component and
 * sending a chat packet straight to that player.
 */
package me.maxw2000.debugstick.ActionBar;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Ver_1_8_R3 {

	@SuppressWarnings("deprecation")
	public static void set(Player player, String text) {
        IChatBaseComponent barmsg = IChatBaseComponent.ChatSerializer.a("[\"\",{\"text\":\"" + text + "\"}]");
        // Position byte 2 sends the message to the action bar above the hotbar instead of the chat
        // window.
        PacketPlayOutChat bar = new PacketPlayOutChat(barmsg, (byte) 2);
        ((CraftPlayer) player.getPlayer()).getHandle().playerConnection.sendPacket(bar);
    }
	
}
