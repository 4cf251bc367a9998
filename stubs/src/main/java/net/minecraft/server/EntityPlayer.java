// Stand-in for the NMS player entity: only its connection, which delivers packets to the player.
package net.minecraft.server;

import org.bukkit.craftbukkit.entity.CraftPlayer;

public class EntityPlayer {
    public final PlayerConnection playerConnection;

    public EntityPlayer(CraftPlayer player) {
        playerConnection = new PlayerConnection(player);
    }

    public static class PlayerConnection {
        private final CraftPlayer player;

        PlayerConnection(CraftPlayer player) {
            this.player = player;
        }

        /** Position 2 is the action bar; any other position is chat. */
        public void sendPacket(ChatPacket packet) {
            player.show(packet.position == 2 ? "action bar" : "chat", packet.component.text);
        }
    }
}
