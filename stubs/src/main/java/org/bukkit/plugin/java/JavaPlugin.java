// Stand-in for Bukkit's JavaPlugin: a plug-in loaded from its jar or classes folder as plugin.yml says.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Logger logger = Logger.getAnonymousLogger();
    private Server server;
    private String name;

    public void onEnable() {
    }

    public Server getServer() {
        return server;
    }

    public Logger getLogger() {
        return logger;
    }

    public String getName() {
        return name;
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    /** Makes plugin.yml's main class, with its name and commands, logging to out. */
    public static JavaPlugin load(File file, Server server, PrintStream out) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, JavaPlugin.class.getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            // Only the main, name and commands keys are read, while Bukkit also requires version
            // and rejects a file that lacks it.
            description = new Yaml().load(in);
        }
        // Calls the no-argument constructor directly, while Bukkit's JavaPlugin constructor throws
        // unless its own plug-in class loader loaded the class.
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.server = server;
        plugin.name = (String) description.get("name");
        Object commands = description.get("commands");
        if (commands instanceof Map) {
            for (Object command : ((Map<?, ?>) commands).keySet()) {
                plugin.commands.put((String) command, new PluginCommand());
            }
        }
        plugin.logger.setUseParentHandlers(false);
        plugin.logger.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                out.println("[" + record.getLevel() + "] [" + plugin.name + "] " + record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        return plugin;
    }
}
