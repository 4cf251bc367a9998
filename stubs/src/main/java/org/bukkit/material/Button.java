// Stand-in for Bukkit's Button: a stone or wooden button, powered or not.
package org.bukkit.material;

import org.bukkit.Material;

public class Button extends SimpleAttachableMaterialData {
    private boolean powered;

    public Button(Material type) {
        super(type);
    }

    public boolean isPowered() {
        return powered;
    }

    public void setPowered(boolean powered) {
        this.powered = powered;
    }

    @Override
    public String toString() {
        return super.toString() + " powered " + powered;
    }
}
