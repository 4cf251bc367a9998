// Stand-in for Bukkit's Ladder.
package org.bukkit.material;

import org.bukkit.Material;

public class Ladder extends SimpleAttachableMaterialData {
    public Ladder() {
        super(Material.LADDER);
    }
}
