package me.maxw2000.debugstick;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    public String version;
    static Main Main;
    public static Main instance;


    @Override
    public void onEnable() {
        // The command and click listener are registered only on an accepted version. Otherwise the
        // plugin disables itself and handles nothing.
        if (setupVersion()) {
            getServer().getPluginManager().registerEvents(this, this);

            // Needs 'debugstick' declared in plugin.yml; otherwise getCommand returns null and
            // enabling throws.
            this.getCommand("debugstick").setExecutor(new Command_Stick());

            getServer().getPluginManager().registerEvents(new Click_Stick(), this);

            getLogger().info("Debug Stick plugin is now loaded!");


        } else {
            getLogger().severe("---------------------[ !! Debug Stick !! ]---------------------");
            getLogger().severe("oh.. something went wrong!");
            getLogger().severe("The plugin cant load because your running on a unsupported server version.");
            getLogger().severe("Try to switch the server version to 1.8.8");
            getLogger().severe("");
            getLogger().severe("The plugin will now be disabled");
            PluginManager pm = this.getServer().getPluginManager();
            pm.disablePlugin(this);


        }

    }


    public static Main getInstance() {
        return instance;
    }

    /**
     * Returns true only for the listed NMS versions, which must stay in step with
     * ActionBar_Controller's switch. Stores the detected string in 'version' as a side effect,
     * even when returning false.
     */
    private boolean setupVersion() {
        Boolean yes = false;
        try {
            // The fourth segment of the server package name is the NMS version, e.g. v1_8_R3
            version = Bukkit.getServer().getClass().getPackage().getName().replace(".", ",").split(",")[3];
        } catch (ArrayIndexOutOfBoundsException whatVersionAreYouUsingException) {
            // Fewer than four package segments means no NMS version can be read, so the server is
            // treated as unsupported.
            return false;
        }

        if (version.equals("v1_8_R1")) {
            getLogger().info("Loading on version " + version + "...");
            yes = true;
        }

        if (version.equals("v1_8_R2")) {
            getLogger().info("Loading on version " + version + "...");
            yes = true;
        }

        if (version.equals("v1_8_R3")) {
            getLogger().info("Loading on version " + version + "...");
            yes = true;
        }

        if (version.equals("v1_9_R1")) {
            getLogger().info("Loading on version " + version + "...");
            yes = true;
        }

        if (version.equals("v1_9_R2")) {
            getLogger().info("Loading on version " + version + "...");
            yes = true;
        }

        if (version.equals("v1_10_R1")) {
            getLogger().info("Loading on version " + version + "...");
            yes = true;
        }

        if (version.equals("v1_11_R1")) {
            getLogger().info("Loading on version " + version + "...");
            yes = true;

        }

        if (version.equals("v1_12_R1")) {
            getLogger().info("Loading on version " + version + "...");
            yes = true;

        }

        return yes;


    }

}
