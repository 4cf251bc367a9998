// Stand-in for the NMS v1_8_R1 chat component.
package net.minecraft.server.v1_8_R1;

public class IChatBaseComponent extends net.minecraft.server.ChatComponent {
    IChatBaseComponent(String json) {
        super(json);
    }
}
