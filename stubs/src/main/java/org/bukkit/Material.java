// Stand-in for Bukkit's Material: the items and blocks that the plug-in and the console name.
package org.bukkit;

public enum Material {
    AIR, STONE, STICK, LADDER, STONE_BUTTON, WOOD_BUTTON
}
