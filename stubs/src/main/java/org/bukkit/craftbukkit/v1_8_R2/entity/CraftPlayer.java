// Stand-in for the CraftBukkit v1_8_R2 player.
package org.bukkit.craftbukkit.v1_8_R2.entity;

public class CraftPlayer extends org.bukkit.craftbukkit.entity.CraftPlayer {
}
