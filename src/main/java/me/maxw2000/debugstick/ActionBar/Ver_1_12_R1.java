/*
 * Shows text in a player's action bar on 1.12 R1 servers by parsing it into a chat component and
 * sending a chat packet straight to that player.
 */
package me.maxw2000.debugstick.ActionBar;

import net.minecraft.server.v1_12_R1.ChatMessageType;
import net.minecraft.server.v1_12_R1.IChatBaseComponent;
import net.minecraft.server.v1_12_R1.PacketPlayOutChat;

import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Ver_1_12_R1 {

	@SuppressWarnings("deprecation")
	public static void set(Player player, String text) {
        IChatBaseComponent barmsg = IChatBaseComponent.ChatSerializer.a("[\"\",{\"text\":\"" + text + "\"}]");
        // This build takes a ChatMessageType instead of a raw position byte; GAME_INFO puts the
        // message above the hotbar.
        PacketPlayOutChat bar = new PacketPlayOutChat(barmsg, ChatMessageType.GAME_INFO);
        ((CraftPlayer) player.getPlayer()).getHandle().playerConnection.sendPacket(bar);
    }

}
