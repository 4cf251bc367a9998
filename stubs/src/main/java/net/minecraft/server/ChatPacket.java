// Stand-in for the NMS chat packet, shared by each revision's PacketPlayOutChat.
package net.minecraft.server;

public class ChatPacket {
    final ChatComponent component;
    final byte position;

    protected ChatPacket(ChatComponent component, byte position) {
        this.component = component;
        this.position = position;
    }
}
