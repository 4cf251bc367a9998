// Stand-in for Bukkit's BlockFace.
package org.bukkit.block;

public enum BlockFace {
    /**
     * Bukkit's BlockFace also has SELF and diagonal faces.
     */
    NORTH, EAST, SOUTH, WEST, UP, DOWN;

    public BlockFace getOppositeFace() {
        switch (this) {
            case NORTH: return SOUTH;
            case EAST: return WEST;
            case SOUTH: return NORTH;
            case WEST: return EAST;
            case UP: return DOWN;
            default: return UP;
        }
    }
}
