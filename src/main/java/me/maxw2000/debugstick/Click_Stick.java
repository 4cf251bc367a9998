package me.maxw2000.debugstick;

import java.util.HashSet;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.BlockState;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.material.Button;
import org.bukkit.material.Ladder;

/**
 * Per-player mode is kept by name in two sets: 'facing' means FACING mode and 'state' means STATE
 * mode. The toggle code keeps each player in at most one of them.
 */
public class Click_Stick implements Listener {
    HashSet<String> facing = new HashSet<String>();
    HashSet<String> state = new HashSet<String>();
    public static Click_Stick instance;

    public static Click_Stick getInstance() {
        return instance;
    }

    @EventHandler
    public void onClickedEvent(PlayerInteractEvent event) {
        Block block = event.getClickedBlock();
        Player player = event.getPlayer();
        // A RIGHT_CLICK_BLOCK action guarantees a clicked block, so 'block' is non-null below.
        if (event.getAction() == Action.RIGHT_CLICK_BLOCK && player.getItemInHand().getType().equals(Material.STICK)) {
            // A stick without a display name is ignored. The name must match exactly, colour code
            // included.
            if(player.getItemInHand().getItemMeta().getDisplayName() == null) return;
            if (player.getItemInHand().getItemMeta().getDisplayName().equals("§aDebug Stick")) {
                if (!player.hasPermission("debugstick.use")) return;
                // Cancelled so the click doesn't also run the block's own interaction, such as
                // pressing the button.
                event.setCancelled(true);

                // Ladders rotate in either mode, clockwise by the opposite of getFacing: a ladder
                // whose opposite face is NORTH is set to EAST, and so on. Each branch edits a
                // fresh BlockState copy; the world changes only at update().
                if (block.getType().equals(Material.LADDER)) {
                    Ladder ladder = (Ladder) block.getState().getData();
                    if (ladder.getFacing().getOppositeFace().equals(BlockFace.NORTH)) {
                        BlockState state3 = block.getState();
                        Ladder a_ladder = (Ladder) state3.getData();
                        a_ladder.setFacingDirection(BlockFace.EAST);
                        ActionBar_Controller.control(player.getPlayer(), "Facing the '" + block.getType().name() + "' to 'EAST'");
                        state3.setData(a_ladder);
                        state3.update();
                        return;

                    } else if (ladder.getFacing().getOppositeFace().equals(BlockFace.EAST)) {

                        BlockState state3 = block.getState();
                        Ladder a_ladder = (Ladder) state3.getData();
                        a_ladder.setFacingDirection(BlockFace.SOUTH);
                        ActionBar_Controller.control(player.getPlayer(), "Facing the '" + block.getType().name() + "' to 'SOUTH'");
                        state3.setData(a_ladder);
                        state3.update();
                        return;

                    } else if (ladder.getFacing().getOppositeFace().equals(BlockFace.SOUTH)) {

                        BlockState state3 = block.getState();
                        Ladder a_ladder = (Ladder) state3.getData();
                        a_ladder.setFacingDirection(BlockFace.WEST);
                        ActionBar_Controller.control(player.getPlayer(), "Facing the '" + block.getType().name() + "' to 'WEST'");
                        state3.setData(a_ladder);
                        state3.update();
                        return;

                    } else if (ladder.getFacing().getOppositeFace().equals(BlockFace.WEST)) {

                        BlockState state3 = block.getState();
                        Ladder a_ladder = (Ladder) state3.getData();
                        a_ladder.setFacingDirection(BlockFace.NORTH);
                        ActionBar_Controller.control(player.getPlayer(), "Facing the '" + block.getType().name() + "' to 'NORTH'");
                        state3.setData(a_ladder);
                        state3.update();
                        return;

                    }

                }

                // Buttons react only in a mode. FACING rotates them and STATE toggles powered. A
                // player in neither set gets no effect here.
                if (block.getType().equals(Material.STONE_BUTTON) || block.getType().equals(Material.WOOD_BUTTON)) {
                    Button button = (Button) block.getState().getData();
                    if (facing.contains(player.getName())) {
                        // Sneaking sets a vertical placement instead. UP is set only when the
                        // opposite face is already UP; every other button gets DOWN.
                        if (player.isSneaking() == true) {

                            if (button.getFacing().getOppositeFace().equals(BlockFace.UP)) {

                                BlockState state3 = block.getState();
                                Button a_button = (Button) state3.getData();
                                a_button.setFacingDirection(BlockFace.UP);
                                ActionBar_Controller.control(player.getPlayer(), "Facing the '" + block.getType().name() + "' to 'UP'");
                                state3.setData(a_button);
                                state3.update();
                                return;

                            } else {

                                BlockState state3 = block.getState();
                                Button a_button = (Button) state3.getData();
                                a_button.setFacingDirection(BlockFace.DOWN);
                                ActionBar_Controller.control(player.getPlayer(), "Facing the '" + block.getType().name() + "' to 'DOWN'");
                                state3.setData(a_button);
                                state3.update();
                                return;

                            }


                        }


                        // Horizontal cycle NORTH→EAST→SOUTH→WEST→NORTH on the opposite face. A
                        // button set to UP or DOWN re-enters the cycle at NORTH.
                        if (button.getFacing().getOppositeFace().equals(BlockFace.NORTH)) {

                            BlockState state3 = block.getState();
                            Button a_button = (Button) state3.getData();
                            a_button.setFacingDirection(BlockFace.EAST);
                            ActionBar_Controller.control(player.getPlayer(), "Facing the '" + block.getType().name() + "' to 'EAST'");
                            state3.setData(a_button);
                            state3.update();
                            return;

                        } else if (button.getFacing().getOppositeFace().equals(BlockFace.EAST)) {

                            BlockState state3 = block.getState();
                            Button a_button = (Button) state3.getData();
                            a_button.setFacingDirection(BlockFace.SOUTH);
                            ActionBar_Controller.control(player.getPlayer(), "Facing the '" + block.getType().name() + "' to 'SOUTH'");
                            state3.setData(a_button);
                            state3.update();
                            return;

                        } else if (button.getFacing().getOppositeFace().equals(BlockFace.SOUTH)) {

                            BlockState state3 = block.getState();
                            Button a_button = (Button) state3.getData();
                            a_button.setFacingDirection(BlockFace.WEST);
                            ActionBar_Controller.control(player.getPlayer(), "Facing the '" + block.getType().name() + "' to 'WEST'");
                            state3.setData(a_button);
                            state3.update();
                            return;

                        } else if (button.getFacing().getOppositeFace().equals(BlockFace.WEST) || button.getFacing().getOppositeFace().equals(BlockFace.UP) || button.getFacing().getOppositeFace().equals(BlockFace.DOWN)) {

                            BlockState state3 = block.getState();
                            Button a_button = (Button) state3.getData();
                            a_button.setFacingDirection(BlockFace.NORTH);
                            ActionBar_Controller.control(player.getPlayer(), "Facing the '" + block.getType().name() + "' to 'NORTH'");
                            state3.setData(a_button);
                            state3.update();
                            return;

                        }

                    } else if (state.contains(player.getName())) {

                        // Sets the stored powered flag on the block data. No return, but the
                        // ladder check below can't match a button.
                        if (button.isPowered() == false) {

                            BlockState state3 = block.getState();
                            Button a_button = (Button) state3.getData();
                            a_button.setPowered(true);
                            ActionBar_Controller.control(player.getPlayer(), "Setting the state of '" + block.getType().name() + "' to 'ON'");
                            state3.setData(a_button);
                            state3.update();

                        } else if (button.isPowered() == true) {

                            BlockState state3 = block.getState();
                            Button a_button = (Button) state3.getData();
                            a_button.setPowered(false);
                            ActionBar_Controller.control(player.getPlayer(), "Setting the state of '" + block.getType().name() + "' to 'OFF'");
                            state3.setData(a_button);
                            state3.update();

                        }

                    }
                }

                if (block.getType().equals(Material.LADDER)) {
                    Ladder ladder = (Ladder) block.getState().getData();
                    if (ladder.getFacing().getOppositeFace().equals(BlockFace.NORTH)) {
                        BlockState state3 = block.getState();
                        Ladder a_ladder = (Ladder) state3.getData();
                        a_ladder.setFacingDirection(BlockFace.EAST);
                        ActionBar_Controller.control(player.getPlayer(), "Facing the '" + block.getType().name() + "' to 'EAST'");
                        state3.setData(a_ladder);
                        state3.update();
                        return;

                    } else if (ladder.getFacing().getOppositeFace().equals(BlockFace.EAST)) {

                        BlockState state3 = block.getState();
                        Ladder a_ladder = (Ladder) state3.getData();
                        a_ladder.setFacingDirection(BlockFace.SOUTH);
                        ActionBar_Controller.control(player.getPlayer(), "Facing the '" + block.getType().name() + "' to 'SOUTH'");
                        state3.setData(a_ladder);
                        state3.update();
                        return;

                    } else if (ladder.getFacing().getOppositeFace().equals(BlockFace.SOUTH)) {

                        BlockState state3 = block.getState();
                        Ladder a_ladder = (Ladder) state3.getData();
                        a_ladder.setFacingDirection(BlockFace.WEST);
                        ActionBar_Controller.control(player.getPlayer(), "Facing the '" + block.getType().name() + "' to 'WEST'");
                        state3.setData(a_ladder);
                        state3.update();
                        return;

                    } else if (ladder.getFacing().getOppositeFace().equals(BlockFace.WEST)) {

                        BlockState state3 = block.getState();
                        Ladder a_ladder = (Ladder) state3.getData();
                        a_ladder.setFacingDirection(BlockFace.NORTH);
                        ActionBar_Controller.control(player.getPlayer(), "Facing the '" + block.getType().name() + "' to 'NORTH'");
                        state3.setData(a_ladder);
                        state3.update();
                        return;

                    }

                }
            }
        }


        // Left-clicking air or a block switches mode, so no clicked block is needed here.
        if ((event.getAction() == Action.LEFT_CLICK_BLOCK || event.getAction() == Action.LEFT_CLICK_AIR) && player.getItemInHand().getType().equals(Material.STICK)) {
            if(player.getItemInHand().getItemMeta().getDisplayName() == null) return;
            if (player.getItemInHand().getItemMeta().getDisplayName().equals("§aDebug Stick")) {
                if (!player.hasPermission("debugstick.use")) return;
                event.setCancelled(true);

                // A player in neither set, e.g. one who joined before this listener was
                // registered, is put in FACING first, so this same click then moves them to STATE.
                if (facing.contains(player.getName()) || state.contains(player.getName())) {

                } else {
                    player.sendMessage("[Debug Stick] AutoFixing: problems detected inside plugin");
                    facing.add(player.getName());
                }


                // Removes from one set before adding to the other, so each click leaves the player
                // in exactly one mode.
                if (facing.contains(player.getName())) {
                    facing.remove(player.getName());
                    state.add(player.getName());
                    ActionBar_Controller.control(player.getPlayer(), "Your now in 'STATE' mode");

                } else if (state.contains(player.getName())) {
                    facing.add(player.getName());
                    state.remove(player.getName());
                    ActionBar_Controller.control(player.getPlayer(), "Your now in 'FACING' mode");

                }
            }
        }
    }


    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        // Every joining player starts in FACING mode.
        facing.add(player.getName());
    }


    @EventHandler
    public void onLeave(PlayerQuitEvent event) {
        Player player = event.getPlayer();
        // Both sets are cleared for the name, so they don't grow with departed players and a
        // rejoin starts fresh in FACING.
        facing.remove(player.getName());
        state.remove(player.getName());
    }
}
