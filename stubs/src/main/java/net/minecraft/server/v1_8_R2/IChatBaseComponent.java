// Stand-in for the NMS v1_8_R2 chat component.
package net.minecraft.server.v1_8_R2;

public class IChatBaseComponent extends net.minecraft.server.ChatComponent {
    IChatBaseComponent(String json) {
        super(json);
    }

    public static class ChatSerializer {
        public static IChatBaseComponent a(String json) {
            // Unlike NMS, takes only JSON arrays.
            return new IChatBaseComponent(json);
        }
    }
}
