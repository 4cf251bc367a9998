// Stand-in for the NMS chat packet, shared by each revision's PacketPlayOutChat.
package net.minecraft.server;

public class ChatPacket {
    final ChatComponent component;
    final Byte position;

    protected ChatPacket(ChatComponent component, Byte position) {
        this.component = component;
        this.position = position;
    }
}
