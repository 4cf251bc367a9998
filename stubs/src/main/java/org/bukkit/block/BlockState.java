// Stand-in for Bukkit's BlockState: a copy of a block's data that changes the world only at update().
package org.bukkit.block;

import org.bukkit.material.MaterialData;

public class BlockState {
    private final Block block;
    private MaterialData data;

    BlockState(Block block) {
        this.block = block;
        this.data = block.data.clone();
    }

    public MaterialData getData() {
        return data;
    }

    public void setData(MaterialData data) {
        this.data = data;
    }

    public boolean update() {
        block.data = data.clone();
        block.out.println("[block " + block.position + "] " + data);
        return true;
    }
}
