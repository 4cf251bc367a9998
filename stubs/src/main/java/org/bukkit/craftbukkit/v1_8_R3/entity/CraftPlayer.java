// Stand-in for the CraftBukkit v1_8_R3 player.
package org.bukkit.craftbukkit.v1_8_R3.entity;

public class CraftPlayer extends org.bukkit.craftbukkit.entity.CraftPlayer {
}
