// Stand-in for the CraftBukkit v1_9_R2 server: its package names the revision.
package org.bukkit.craftbukkit.v1_9_R2;

public class CraftServer extends org.bukkit.craftbukkit.CraftServer {
}
