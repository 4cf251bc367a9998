// Stand-in for Bukkit's Block: one block of the stand-in world at a position.
package org.bukkit.block;

import java.io.PrintStream;

import org.bukkit.Material;
import org.bukkit.material.MaterialData;

public class Block {
    final String position;
    final PrintStream out;
    MaterialData data;

    public Block(String position, MaterialData data, PrintStream out) {
        this.position = position;
        this.data = data;
        this.out = out;
    }

    public Material getType() {
        return data.getItemType();
    }

    public BlockState getState() {
        return new BlockState(this);
    }
}
