/*
 * Starts the plug-in in a new stub Server for each test, over a temporary plugins folder, and
 * drives it with console lines. Messages to players and log records share one buffer that run
 * returns and then empties, so each assertion sees only the output since the last call. Calling
 * run() with no lines just discards what came before.
 */
package net.evleza.playerinspect;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.List;
import java.util.logging.*;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

// Runs the plug-in in the stand-in server from stubs/, through its console.
class PlayerInspectTest {

    /**
     * The stub command sends this whenever the executor answers false, so its presence marks a
     * refused or malformed command.
     */
    static final String USAGE = "/pinspect reload | inspect <player>";

    @TempDir
    File plugins;
    final PrintStream stdout = System.out;
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * Log records join standard output in one buffer; StreamHandler holds them back until run
     * flushes it.
     */
    final StreamHandler log = new StreamHandler(out, new SimpleFormatter());
    Server server;

    @BeforeEach
    void start() throws Exception
    {
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        Logger.getLogger("").addHandler(log);
        server = new Server(plugins);
        // alex holds all three permissions and bob holds none; later tests rely on this.
        server.console("join alex pixie.inspect pixie.inspect.reload pixie.inspect.shift");
        server.console("join bob");
    }

    @AfterEach
    void end()
    {
        Logger.getLogger("").removeHandler(log);
        System.setOut(stdout);
    }

    // Types the lines; returns what players were sent and the log held since the last call.
    String run(String... lines) throws Exception
    {
        for (String line : lines)
            server.console(line);
        log.flush();
        String text = out.toString(StandardCharsets.UTF_8);
        out.reset();
        return text;
    }

    @Test
    void inspectShowsEquipmentHealthAndFoodWhereConfigSays() throws Exception
    {
        // Health 7.5 is expected as 7, both in the dye's amount and in its label. The leading
        // space pins each slot number, since " 0:" cannot match " 10:".
        String view = run("wear bob HEAD DIAMOND_HELMET", "wear bob OFF_HAND SHIELD", "health bob 7.5 3", "alex /pinspect inspect BOB");
        for (String line : List.of("[alex opens \"§8Inspect: bob\"]", " 0: GRAY_STAINED_GLASS_PANE x1", " 10: DIAMOND_HELMET x1 \"\"",
                " 11: BARRIER x1 \"§aChestplate\"", " 14: BARRIER x1 \"§eMain Hand\"", " 15: SHIELD", " 16: RED_DYE x7 \"§cHealth: §77\"", " 17: COOKED_BEEF x3"))
            assertTrue(view.contains(line), line);
        assertFalse(view.contains(USAGE));
    }

    @Test
    void refusedCommandsSayWhyOrGiveUsage() throws Exception
    {
        assertTrue(run("alex /pinspect inspect carol").contains("does not exist or is not online"));
        assertTrue(run("alex /pinspect inspect").contains("Please define a player!"));
        assertTrue(run("pinspect inspect bob").contains("Only players can execute this command."));
        // bob lacks pixie.inspect and gets the usage, not a permission message.
        assertTrue(run("bob /pinspect inspect alex").contains("[bob] " + USAGE));
        assertTrue(run("bob /pinspect reload").contains("You do not have permission"));
        assertTrue(run("alex /pinspect").contains("[alex] " + USAGE));
        assertTrue(run("alex /pinspect foo").contains("[alex] " + USAGE));
    }

    @Test
    void reloadAppliesTheEditedConfigAndItsSwitches() throws Exception
    {
        Path config = plugins.toPath().resolve("PlayerInspect/config.yml");
        // Moves the helmet to slot 0 and turns every true switch in config.yml off before the
        // reload.
        Files.writeString(config, Files.readString(config).replace("HelmetSlot: 10", "HelmetSlot: 0").replace(": true", ": false"));
        run();
        String said = run("alex /pinspect reload");
        assertTrue(said.contains("Config reloaded!"));
        assertFalse(said.contains(USAGE));
        String view = run("alex /pinspect inspect bob");
        assertTrue(view.contains(" 0: BARRIER x1 \"§aHelmet\""));
        // (?s) lets the dots cross lines, so no pane, dye or beef may appear anywhere in the view.
        assertFalse(view.matches("(?s).*(PANE|DYE|BEEF).*"));
    }

    @Test
    void tabCompletionOffersWhatTheSenderMayRun() throws Exception
    {
        run();
        // A trailing space completes an empty word: alex gets both subcommands, bob gets none, and
        // player names come in join order.
        assertEquals("[alex tab] [reload, inspect]\n[bob tab] []\n[bob tab] [alex, bob]\n",
                run("tab alex pinspect ", "tab bob pinspect ", "tab bob pinspect inspect "));
    }

    @Test
    void sneakRightClickingAPlayerOpensTheView() throws Exception
    {
        run();
        // Off-hand clicks, clicks on an entity that is not a player, and clicks by bob, who lacks
        // permission, print nothing.
        assertEquals("", run("click alex bob sneaking offhand", "click alex zombie sneaking", "click bob alex sneaking"));
        assertTrue(run("click alex bob sneaking").contains("[alex opens \"§8Inspect: bob\"]"));
        assertEquals("[alex action bar] §aShift right-click to view profile\n", run("click alex bob"));
    }

    @Test
    void onlyTheInspectViewIsReadOnly() throws Exception
    {
        // bob's view has a similar title without the colour code, and its click is not cancelled;
        // the slot numbers only label the output.
        Bukkit.getPlayer("bob").openInventory(Bukkit.createInventory(null, 9, "Inspect: chest"));
        assertTrue(run("alex /pinspect inspect bob", "invclick alex 10", "invclick bob 0").contains("[alex click 10] cancelled\n[bob click 0] not cancelled"));
    }

    @Test
    void stopIsLoggedAndDataFolderEditsHoldAfterARestart() throws Exception
    {
        Path folder = plugins.toPath().resolve("PlayerInspect");
        assertTrue(run().contains("Your config is up to date!"));
        assertEquals(15, Files.readAllLines(folder.resolve("lang.yml")).size());
        Files.writeString(folder.resolve("lang.yml"), "PlayerNotFound: '&cNobody called that.'\n");
        Files.writeString(folder.resolve("config.yml"), "config-version: 1\n");
        server.stop();
        assertTrue(run().contains("PixiePlayerInspect Disabled!"));
        // A second Server on the same folder acts as a restart; its startup log and the join come
        // back in one run.
        server = new Server(plugins);
        assertTrue(run("join alex pixie.inspect").contains("Your config is outdated."));
        // The outdated config gets its defaults back, while lang.yml keeps the edited message and
        // regains Prefix.
        assertTrue(Files.readString(folder.resolve("config.yml")).contains("GUISize: 27"));
        assertTrue(run("alex /pinspect inspect carol").contains("Nobody called that."));
        assertTrue(Files.readString(folder.resolve("lang.yml")).contains("Prefix:"));
    }
}
