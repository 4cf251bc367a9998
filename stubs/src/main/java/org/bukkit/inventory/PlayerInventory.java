// Stand-in for Bukkit's PlayerInventory: 36 slots, the hand being slot 0.
package org.bukkit.inventory;

import java.io.PrintStream;

import org.bukkit.Material;

public class PlayerInventory {
    private final ItemStack[] slots = new ItemStack[36];
    private final String owner;
    private final PrintStream out;

    public PlayerInventory(String owner, PrintStream out) {
        this.owner = owner;
        this.out = out;
    }

    public ItemStack getItemInHand() {
        return slots[0] == null ? new ItemStack(Material.AIR) : slots[0];
    }

    public void setItemInHand(ItemStack item) {
        slots[0] = item;
    }

    /** Puts the item in the first empty slot. */
    public void addItem(ItemStack item) {
        // Never merges into matching stacks or reports leftovers as Bukkit does; when every slot
        // is full, the item is dropped.
        for (int slot = 0; slot < slots.length; slot++) {
            if (slots[slot] == null) {
                slots[slot] = item;
                out.println("[item to " + owner + ", slot " + slot + "] " + item);
                return;
            }
        }
    }
}
