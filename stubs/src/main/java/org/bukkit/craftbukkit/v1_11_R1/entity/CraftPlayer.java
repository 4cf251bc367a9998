// Stand-in for the CraftBukkit v1_11_R1 player.
package org.bukkit.craftbukkit.v1_11_R1.entity;

public class CraftPlayer extends org.bukkit.craftbukkit.entity.CraftPlayer {
}
