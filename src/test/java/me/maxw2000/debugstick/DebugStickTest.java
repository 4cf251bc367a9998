/*
 * Tests the plug-in end to end: run starts a fresh CraftServer of the given revision with the
 * compiled classes in target/classes, feeds it console lines such as join, op, cmd, place, hold,
 * left and right, and returns everything the server printed. Assertions then look for the chat,
 * action bar, item and block lines the server prints. steve puts an op Steve online, holding the
 * stick from the command, on v1_8_R3 before the test's own lines. blockLines keeps only the
 * reported world changes, so a test can compare the exact order of block edits.
 */
package me.maxw2000.debugstick;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.craftbukkit.CraftServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** Each test starts the stand-in server with the plug-in from target/classes and types console lines. */
class DebugStickTest {

    /**
     * The order matters: op must come before the command, because a player's permission checks
     * answer with its op flag, and without it Steve gets no stick.
     */
    static final String[] STEVE_WITH_STICK = {"join Steve", "op Steve", "cmd Steve debugstick"};

    static String run(String revision, String... lines) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The output is written and read back as UTF-8, so the § colour code in item names
        // survives the round trip and can be matched literally.
        CraftServer server = CraftServer.start(revision, new File("target/classes"), new PrintStream(bytes, true, "UTF-8"));
        for (String line : lines) {
            server.handle(line);
        }
        return bytes.toString("UTF-8");
    }

    /** Steve, op and holding the stick, then the given lines on a v1_8_R3 server. */
    static String steve(String... lines) throws Exception {
        // The setup lines are copied first and the caller's lines appended, so steve("left Steve")
        // runs four lines: join, op, cmd, then left.
        String[] all = Arrays.copyOf(STEVE_WITH_STICK, STEVE_WITH_STICK.length + lines.length);
        System.arraycopy(lines, 0, all, STEVE_WITH_STICK.length, lines.length);
        return run("v1_8_R3", all);
    }

    /**
     * Keeps lines such as "[block 0 0 0] LADDER facing EAST", which the server prints each time a
     * block state is written back.
     */
    static List<String> blockLines(String output) {
        return Arrays.stream(output.split("\n")).filter(line -> line.startsWith("[block ")).collect(Collectors.toList());
    }

    /**
     * The console is not a player, so only the "[Debug Stick] " prefix of its refusal is checked,
     * which proves the command reached the plug-in.
     */
    @Test
    void loadsOnSupportedRevisionAndServesTheCommand() throws Exception {
        String output = run("v1_8_R3", "cmd console debugstick");
        assertTrue(output.contains("[INFO] [DebugStick] Loading on version v1_8_R3..."));
        assertTrue(output.contains("[INFO] [DebugStick] Debug Stick plugin is now loaded!"));
        assertTrue(output.contains("[console] [Debug Stick] "));
    }

    /**
     * With "none" the base server class is started, and the plug-in disables itself; the command
     * then finds no enabled plug-in that serves debugstick and prints "Unknown command".
     */
    @Test
    void unsupportedServerDisablesThePlugin() throws Exception {
        String output = run("none", "cmd console debugstick");
        assertTrue(output.contains("[SEVERE] [DebugStick] The plugin cant load because your running on a unsupported server version."));
        assertTrue(output.contains("[INFO] [DebugStick] Disabling DebugStick"));
        assertFalse(output.contains("now loaded"));
        assertTrue(output.contains("Unknown command: debugstick"));
    }

    /**
     * Alex is online but not op, so he gets a refusal in chat and no item, while Steve's stick
     * lands in slot 0 with its coloured name.
     */
    @Test
    void commandGivesTheStickOnlyToPermittedPlayers() throws Exception {
        String output = run("v1_12_R1", "join Steve", "join Alex", "op Steve",
                "cmd Steve debugstick", "cmd Alex debugstick", "cmd console debugstick");
        assertTrue(output.contains("[item to Steve, slot 0] STICK \"§aDebug Stick\""));
        assertTrue(output.contains("[chat to Steve] [Debug Stick] "));
        assertFalse(output.contains("[item to Alex"));
        assertTrue(output.contains("[chat to Alex] [Debug Stick] "));
        assertTrue(output.contains("[console] [Debug Stick] "));
    }

    /**
     * Splitting with limit -1 keeps trailing pieces, so pieces minus one counts occurrences: air
     * click gives STATE, block click gives FACING, air click gives STATE again, two in all.
     */
    @Test
    void leftClickSwitchesMode() throws Exception {
        String output = steve("left Steve", "left Steve 0 0 0", "left Steve");
        assertEquals(2, output.split("\\[action bar to Steve\\] Your now in 'STATE' mode", -1).length - 1);
        assertTrue(output.contains("[action bar to Steve] Your now in 'FACING' mode"));
        assertFalse(output.contains("AutoFixing"));
    }

    /**
     * The reload re-enables the plug-in while Steve is still online, so it sees no join for him;
     * his first click reports AutoFixing and must end in STATE mode.
     */
    @Test
    void playerOnlineBeforeEnableIsAutoFixedIntoStateMode() throws Exception {
        String output = steve("reload", "left Steve");
        assertTrue(output.contains("[chat to Steve] [Debug Stick] AutoFixing: problems detected inside plugin"));
        assertTrue(output.endsWith("[action bar to Steve] Your now in 'STATE' mode\n"));
    }

    /**
     * From SOUTH, two clicks in facing mode give EAST then NORTH; after the left click switches
     * mode, two more give WEST then SOUTH, so the ladder turns either way.
     */
    @Test
    void ladderTurnsOneFaceEachClickInEitherMode() throws Exception {
        String output = steve("place 0 0 0 LADDER SOUTH", "right Steve 0 0 0", "right Steve 0 0 0",
                "left Steve", "right Steve 0 0 0", "right Steve 0 0 0");
        assertEquals(Arrays.asList("[block 0 0 0] LADDER facing EAST", "[block 0 0 0] LADDER facing NORTH",
                "[block 0 0 0] LADDER facing WEST", "[block 0 0 0] LADDER facing SOUTH"), blockLines(output));
        assertTrue(output.contains("[action bar to Steve] Facing the 'LADDER' to 'WEST'"));
    }

    /**
     * Word 6 of "[block 0 0 0] STONE_BUTTON facing NORTH powered false" is the facing; five plain
     * clicks cycle NORTH, WEST, SOUTH, EAST, NORTH, and two sneaking clicks give DOWN then UP.
     */
    @Test
    void buttonTurnsInFacingModeAndSneakingTurnsItUpOrDown() throws Exception {
        String output = steve("place 0 0 0 STONE_BUTTON UP", "right Steve 0 0 0", "right Steve 0 0 0",
                "right Steve 0 0 0", "right Steve 0 0 0", "right Steve 0 0 0",
                "sneak Steve on", "right Steve 0 0 0", "right Steve 0 0 0");
        assertEquals(Arrays.asList("NORTH", "WEST", "SOUTH", "EAST", "NORTH", "DOWN", "UP"),
                blockLines(output).stream().map(line -> line.split(" ")[6]).collect(Collectors.toList()));
        assertTrue(output.contains("[action bar to Steve] Facing the 'STONE_BUTTON' to 'DOWN'"));
    }

    /**
     * After the left click selects state mode, each right click flips powered and leaves the
     * facing EAST untouched.
     */
    @Test
    void buttonSwitchesPoweredInStateMode() throws Exception {
        String output = steve("place 0 0 0 WOOD_BUTTON EAST", "left Steve", "right Steve 0 0 0", "right Steve 0 0 0");
        assertEquals(Arrays.asList("[block 0 0 0] WOOD_BUTTON facing EAST powered true",
                "[block 0 0 0] WOOD_BUTTON facing EAST powered false"), blockLines(output));
        assertTrue(output.contains("[action bar to Steve] Setting the state of 'WOOD_BUTTON' to 'ON'"));
        assertTrue(output.contains("[action bar to Steve] Setting the state of 'WOOD_BUTTON' to 'OFF'"));
    }

    /**
     * Every case must be ignored: a stone block, an unnamed stick, a stick named "Stick", and a
     * correctly named stick held by Alex, who is not op; even Alex's left click sends no action
     * bar.
     */
    @Test
    void onlyThePermittedDebugStickOnLadderOrButtonChangesTheWorld() throws Exception {
        String output = steve("place 0 0 0 LADDER NORTH", "place 1 0 0 STONE NORTH", "right Steve 1 0 0",
                "hold Steve STICK", "right Steve 0 0 0", "hold Steve STICK Stick", "right Steve 0 0 0",
                "join Alex", "hold Alex STICK §aDebug Stick", "right Alex 0 0 0", "left Alex");
        assertEquals(Arrays.asList(), blockLines(output));
        assertFalse(output.contains("[action bar to"));
    }

    /**
     * Quitting drops Steve, so he must be made op and given a stick again; the button then turns
     * NORTH to WEST, which only facing mode does, and the last left click reports STATE.
     */
    @Test
    void joinStartsInFacingModeAndQuitForgetsThePlayer() throws Exception {
        String output = steve("left Steve", "quit Steve", "join Steve", "op Steve", "cmd Steve debugstick",
                "place 0 0 0 STONE_BUTTON NORTH", "right Steve 0 0 0", "left Steve");
        assertEquals(Arrays.asList("[block 0 0 0] STONE_BUTTON facing WEST powered false"), blockLines(output));
        assertFalse(output.contains("FACING' mode"));
    }

    /**
     * The revisions differ in where the chat serializer lives, top-level in v1_8_R1, and in how
     * the packet names the action bar, by message type in v1_12_R1.
     */
    @ParameterizedTest
    @ValueSource(strings = {"v1_8_R1", "v1_8_R2", "v1_8_R3", "v1_9_R1", "v1_9_R2", "v1_10_R1", "v1_11_R1", "v1_12_R1"})
    void everyRevisionDeliversTheModeMessageOnTheActionBar(String revision) throws Exception {
        String output = run(revision, "join Steve", "op Steve", "cmd Steve debugstick", "left Steve");
        assertTrue(output.contains("[action bar to Steve] Your now in 'STATE' mode"));
    }
}
