// Stand-in for the CraftBukkit v1_12_R1 server: its package names the revision.
package org.bukkit.craftbukkit.v1_12_R1;

public class CraftServer extends org.bukkit.craftbukkit.CraftServer {
}
