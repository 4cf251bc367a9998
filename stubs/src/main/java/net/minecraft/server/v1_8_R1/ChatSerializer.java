// Stand-in for the NMS v1_8_R1 chat serializer, a top-level class in this revision.
package net.minecraft.server.v1_8_R1;

public class ChatSerializer {
    public static IChatBaseComponent a(String json) {
        return new IChatBaseComponent(json);
    }
}
