// Stand-in for the NMS v1_12_R1 chat packet.
package net.minecraft.server.v1_12_R1;

public class PacketPlayOutChat extends net.minecraft.server.ChatPacket {
    public PacketPlayOutChat(IChatBaseComponent component) {
        super(component, null);
    }
}
