package me.maxw2000.debugstick;

import me.maxw2000.debugstick.ActionBar.Ver_1_10_R1;
import me.maxw2000.debugstick.ActionBar.Ver_1_11_R1;
import me.maxw2000.debugstick.ActionBar.Ver_1_12_R1;
import me.maxw2000.debugstick.ActionBar.Ver_1_8_R1;
import me.maxw2000.debugstick.ActionBar.Ver_1_8_R2;
import me.maxw2000.debugstick.ActionBar.Ver_1_8_R3;
import me.maxw2000.debugstick.ActionBar.Ver_1_9_R1;
import me.maxw2000.debugstick.ActionBar.Ver_1_9_R2;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * Sends an action-bar message through the version-specific class matching the running server's NMS
 * package.
 */
public class ActionBar_Controller {

    public static void control(Player player, String Message) {

        // The fourth segment of the server package name is the NMS version, e.g. v1_8_R3
        String version = Bukkit.getServer().getClass().getPackage().getName().replace(".", ",").split(",")[3];

        // Must list the same versions Main.setupVersion accepts; a version accepted there but
        // missing here falls to default and shows players nothing.
        switch (version) {

            case "v1_8_R1":

                Ver_1_8_R1.set(player, Message);

                break;

            case "v1_8_R2":

                Ver_1_8_R2.set(player, Message);

                break;

            case "v1_8_R3":

                Ver_1_8_R3.set(player, Message);

                break;

            case "v1_9_R1":

                Ver_1_9_R1.set(player, Message);

                break;

            case "v1_9_R2":

                Ver_1_9_R2.set(player, Message);

                break;
            case "v1_10_R1":

                Ver_1_10_R1.set(player, Message);

                break;

            case "v1_11_R1":

                Ver_1_11_R1.set(player, Message);

                break;

            case "v1_12_R1":

                Ver_1_12_R1.set(player, Message);

                break;


            default:
                break;

        }


    }

}
