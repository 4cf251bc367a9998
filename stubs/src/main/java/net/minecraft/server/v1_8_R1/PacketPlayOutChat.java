// Stand-in for the NMS v1_8_R1 chat packet.
package net.minecraft.server.v1_8_R1;

public class PacketPlayOutChat extends net.minecraft.server.ChatPacket {
    public PacketPlayOutChat(IChatBaseComponent component, byte position) {
        super(component, position);
    }
}
