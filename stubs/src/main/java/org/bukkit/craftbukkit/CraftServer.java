// Stand-in for the Minecraft server: loads the plug-in and acts for players, one console line an action.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.entity.CraftPlayer;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.Button;
import org.bukkit.material.Ladder;
import org.bukkit.material.MaterialData;
import org.bukkit.material.SimpleAttachableMaterialData;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/** The server of no revision, which the plug-in refuses; each revision's CraftServer extends it. */
public class CraftServer implements Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, CraftPlayer> players = new HashMap<>();
    private final Map<String, Block> blocks = new HashMap<>();
    private PrintStream out;
    private File plugin;

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /** Starts a server of that revision, or "none", and enables the plug-in in that jar or folder. */
    public static CraftServer start(String revision, File plugin, PrintStream out) throws Exception {
        String name = revision.equals("none") ? "org.bukkit.craftbukkit.CraftServer" : "org.bukkit.craftbukkit." + revision + ".CraftServer";
        CraftServer server = (CraftServer) Class.forName(name).getDeclaredConstructor().newInstance();
        server.out = out;
        server.plugin = plugin;
        Bukkit.setServer(server);
        server.pluginManager.enablePlugin(JavaPlugin.load(plugin, server, out));
        return server;
    }

    /** Carries out one console line, printing what a person on the server would see. */
    public void handle(String line) {
        String[] words = line.trim().split(" +");
        try {
            switch (words[0]) {
                case "":
                    break;
                case "join":
                    join(words[1]);
                    break;
                case "quit":
                    pluginManager.callEvent(new PlayerQuitEvent(player(words[1])));
                    // The player is dropped with its op flag and inventory, so a rejoin starts
                    // empty-handed and not op; a real server keeps ops and saved player data
                    // across a rejoin.
                    players.remove(words[1]);
                    out.println(words[1] + " left the game");
                    break;
                case "op":
                    player(words[1]).setOp(true);
                    out.println("Made " + words[1] + " a server operator");
                    break;
                case "sneak":
                    player(words[1]).setSneaking(words[2].equals("on"));
                    break;
                case "hold":
                    ItemStack item = new ItemStack(Material.valueOf(words[2]));
                    if (words.length > 3) {
                        ItemMeta meta = item.getItemMeta();
                        meta.setDisplayName(line.trim().split(" +", 4)[3]);
                        item.setItemMeta(meta);
                    }
                    player(words[1]).getInventory().setItemInHand(item);
                    break;
                case "place":
                    place(words);
                    break;
                case "right":
                    pluginManager.callEvent(new PlayerInteractEvent(player(words[1]), Action.RIGHT_CLICK_BLOCK, block(words)));
                    break;
                case "left":
                    pluginManager.callEvent(words.length > 2
                            ? new PlayerInteractEvent(player(words[1]), Action.LEFT_CLICK_BLOCK, block(words))
                            : new PlayerInteractEvent(player(words[1]), Action.LEFT_CLICK_AIR, null));
                    break;
                case "cmd":
                    command(words);
                    break;
                case "reload":
                    for (JavaPlugin enabled : pluginManager.getPlugins()) {
                        pluginManager.disablePlugin(enabled);
                    }
                    pluginManager.enablePlugin(JavaPlugin.load(plugin, this, out));
                    break;
                default:
                    out.println("Unknown line: " + line);
            }
        } catch (Exception e) {
            out.println("Cannot do '" + line + "': " + (e instanceof InvocationTargetException ? e.getCause() : e));
        }
    }

    private CraftPlayer player(String name) {
        CraftPlayer player = players.get(name);
        if (player == null) {
            throw new IllegalArgumentException(name + " is not online");
        }
        return player;
    }

    /** The player is of this revision's CraftPlayer, empty-handed and not op. */
    private void join(String name) throws Exception {
        String type = getClass().getPackage().getName() + ".entity.CraftPlayer";
        CraftPlayer player = (CraftPlayer) Class.forName(type).getDeclaredConstructor().newInstance();
        player.connect(name, out);
        players.put(name, player);
        out.println(name + " joined the game");
        pluginManager.callEvent(new PlayerJoinEvent(player));
    }

    /** "X Y Z" from the three words at first. */
    private static String position(String[] words, int first) {
        return Integer.parseInt(words[first]) + " " + Integer.parseInt(words[first + 1]) + " " + Integer.parseInt(words[first + 2]);
    }

    /** The clicked block at words[2..4], AIR where nothing was placed. */
    private Block block(String[] words) {
        return blocks.computeIfAbsent(position(words, 2), at -> new Block(at, new MaterialData(Material.AIR), out));
    }

    private void place(String[] words) {
        Material type = Material.valueOf(words[4]);
        MaterialData data = type == Material.LADDER ? new Ladder()
                : type == Material.STONE_BUTTON || type == Material.WOOD_BUTTON ? new Button(type) : new MaterialData(type);
        if (data instanceof SimpleAttachableMaterialData) {
            ((SimpleAttachableMaterialData) data).setFacingDirection(BlockFace.valueOf(words[5]));
        }
        String position = position(words, 1);
        blocks.put(position, new Block(position, data, out));
    }

    private void command(String[] words) {
        CommandSender sender = words[1].equals("console") ? message -> out.println("[console] " + message) : player(words[1]);
        for (JavaPlugin enabled : pluginManager.getPlugins()) {
            PluginCommand command = enabled.getCommand(words[2]);
            if (command != null) {
                // The return value of onCommand is ignored and no permission declared for the
                // command is checked, whereas Bukkit checks such a permission before calling the
                // executor and sends the command's usage text when onCommand returns false.
                command.getExecutor().onCommand(sender, command, words[2], Arrays.copyOfRange(words, 3, words.length));
                return;
            }
        }
        out.println("Unknown command: " + words[2]);
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 2) {
            System.err.println("usage: java -jar server.jar <revision|none> <plug-in jar or classes folder>");
            System.exit(2);
        }
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
        CraftServer server = start(args[0], new File(args[1]), out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            server.handle(line);
        }
    }
}
