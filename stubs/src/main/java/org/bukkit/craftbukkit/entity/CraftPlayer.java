// Stand-in for CraftBukkit's player: one that the console acts for. Each revision's CraftPlayer extends it.
package org.bukkit.craftbukkit.entity;

import java.io.PrintStream;

import net.minecraft.server.EntityPlayer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class CraftPlayer implements Player {
    private final EntityPlayer handle = new EntityPlayer(this);
    private String name;
    private PrintStream out;
    private PlayerInventory inventory;
    private boolean op;
    private boolean sneaking;

    /** Names the player and prints what it sees to out. */
    public void connect(String name, PrintStream out) {
        this.name = name;
        this.out = out;
        this.inventory = new PlayerInventory(name, out);
    }

    public EntityPlayer getHandle() {
        return handle;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Player getPlayer() {
        return this;
    }

    @Override
    public ItemStack getItemInHand() {
        return inventory.getItemInHand();
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    /** An op has every permission, any other player none. */
    @Override
    public boolean hasPermission(String name) {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    @Override
    public boolean isSneaking() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    @Override
    public void sendMessage(String message) {
        show("chat", message);
    }

    /** Prints a text that this player sees in chat or on the action bar. */
    public void show(String where, String text) {
        out.println("[" + where + " to " + name + "] " + text);
    }
}
