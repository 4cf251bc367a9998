/*
 * Shows text in a player's action bar on 1.8 R1 servers by parsing it into a chat component and
 * sending a chat packet straight to that player.
 */
package me.maxw2000.debugstick.ActionBar;

import net.minecraft.server.v1_8_R1.ChatSerializer;
import net.minecraft.server.v1_8_R1.IChatBaseComponent;
import net.minecraft.server.v1_8_R1.PacketPlayOutChat;

import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Ver_1_8_R1 {
	
    public static void set(Player player, String text) {
        // In this build the serializer is a top-level class, not nested inside IChatBaseComponent.
        IChatBaseComponent barmsg = ChatSerializer.a("[\"\",{\"text\":\"" + text + "\"}]");
        PacketPlayOutChat bar = new PacketPlayOutChat(barmsg, (byte) 2);
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(bar);
    }

}
