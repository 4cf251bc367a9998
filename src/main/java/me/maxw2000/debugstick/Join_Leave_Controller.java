package me.maxw2000.debugstick;

import org.bukkit.event.Listener;

/**
 * Declares no event handlers, so registering it would have no effect.
 */
public class Join_Leave_Controller implements Listener {
}
