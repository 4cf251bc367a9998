// Stand-in for Bukkit's SimpleAttachableMaterialData: a block that faces one way.
package org.bukkit.material;

import org.bukkit.Material;
import org.bukkit.block.BlockFace;

public class SimpleAttachableMaterialData extends MaterialData {
    /**
     * Kept as a plain field, while Bukkit derives facing from the block's data byte.
     */
    private BlockFace facing = BlockFace.NORTH;

    public SimpleAttachableMaterialData(Material type) {
        super(type);
    }

    public BlockFace getFacing() {
        return facing;
    }

    public void setFacingDirection(BlockFace face) {
        facing = face;
    }

    @Override
    public String toString() {
        return super.toString() + " facing " + facing;
    }
}
