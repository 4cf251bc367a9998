// Stand-in for the NMS chat component, shared by each revision's IChatBaseComponent: the text of its JSON.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public class ChatComponent {
    final String text;

    /** Reads a JSON array of strings and {"text": …} objects. */
    protected ChatComponent(String json) {
        StringBuilder text = new StringBuilder();
        for (JsonElement part : JsonParser.parseString(json).getAsJsonArray()) {
            text.append(part.isJsonObject() ? part.getAsJsonObject().get("text").getAsString() : part.getAsString());
        }
        this.text = text.toString();
    }
}
