// Stand-in for the NMS v1_12_R1 chat message types; GAME_INFO is the action bar.
package net.minecraft.server.v1_12_R1;

public enum ChatMessageType {
    GAME_INFO((byte) 2);

    final byte position;

    ChatMessageType(byte position) {
        this.position = position;
    }
}
