// Stand-in for Bukkit's click Action.
package org.bukkit.event.block;

public enum Action {
    RIGHT_CLICK_BLOCK, LEFT_CLICK_BLOCK, LEFT_CLICK_AIR
}
