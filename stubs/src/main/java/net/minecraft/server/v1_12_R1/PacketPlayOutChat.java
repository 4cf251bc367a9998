// Stand-in for the NMS v1_12_R1 chat packet, which takes a message type in place of a position.
package net.minecraft.server.v1_12_R1;

public class PacketPlayOutChat extends net.minecraft.server.ChatPacket {
    public PacketPlayOutChat(IChatBaseComponent component, ChatMessageType type) {
        super(component, type.position);
    }
}
