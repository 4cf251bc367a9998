// Stand-in for the NMS v1_8_R2 chat packet.
package net.minecraft.server.v1_8_R2;

public class PacketPlayOutChat extends net.minecraft.server.ChatPacket {
    public PacketPlayOutChat(IChatBaseComponent component, byte position) {
        super(component, position);
    }
}
