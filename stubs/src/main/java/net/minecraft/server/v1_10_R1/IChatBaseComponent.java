// Stand-in for the NMS v1_10_R1 chat component.
package net.minecraft.server.v1_10_R1;

public class IChatBaseComponent extends net.minecraft.server.ChatComponent {
    IChatBaseComponent(String json) {
        super(json);
    }

    public static class ChatSerializer {
        /**
         * Unlike NMS, takes only JSON arrays.
         */
        public static IChatBaseComponent a(String json) {
            return new IChatBaseComponent(json);
        }
    }
}
