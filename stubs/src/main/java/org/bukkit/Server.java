// Stand-in for the game server: it loads the plug-in from the class path, and its main is the console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * A class here, where Bukkit's Server is an interface; its constructor, console and main have no
 * counterpart there.
 */
public class Server {

    final Logger logger = Logger.getLogger("Server");
    private final PluginManager pluginManager = new PluginManager();
    final List<Player> players = new ArrayList<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final JavaPlugin plugin;
    private final CommandSender console = new CommandSender()
    {
        public void sendMessage(String message)
        {
            logger.info(message);
        }

        public boolean hasPermission(String permission)
        {
            return true;
        }
    };

    // Reads plugin.yml, creates its main class with the data folder <pluginsFolder>/<name> and enables it.
    public Server(File pluginsFolder) throws ReflectiveOperationException
    {
        // Each new Server takes over Bukkit's static calls, whereas Bukkit.setServer refuses to
        // replace a server already set.
        Bukkit.server = this;
        Map<String, Object> description = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
        Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) description.get("commands");
        declared.forEach((name, command) -> commands.put(name, new PluginCommand(command.get("usage"))));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
        plugin.onEnable();
    }

    public void stop()
    {
        plugin.onDisable();
    }

    public PluginManager getPluginManager()
    {
        return pluginManager;
    }

    public PluginCommand getPluginCommand(String name)
    {
        return commands.get(name);
    }

    public boolean dispatchCommand(CommandSender sender, String line)
    {
        String[] words = line.split(" ");
        PluginCommand command = commands.get(words[0]);
        if (command == null)
        {
            sender.sendMessage("Unknown command.");
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    // A line that ends in a space completes an empty last word.
    public List<String> tabComplete(CommandSender sender, String line)
    {
        String[] words = line.split(" ", -1);
        return commands.get(words[0]).tabComplete(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    // The console: reads lines from standard input until "stop" or the end of input.
    public static void main(String[] args) throws Exception
    {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%n");
        Server server = new Server(new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("stop"); )
            server.console(line);
        server.stop();
    }

    /**
     * Console lines not in Bukkit: join, tab, wear, health, click and invclick act on named
     * players; "<player> /<line>" runs the line as that player, and any other line runs as the
     * console.
     */
    public void console(String line) throws ReflectiveOperationException
    {
        String[] words = line.split(" ");
        Player player = Bukkit.getPlayer(words.length > 1 ? words[1] : "");
        switch (words[0])
        {
            case "join" -> players.add(new Player(words[1], Arrays.copyOfRange(words, 2, words.length)));
            case "tab" -> System.out.println("[" + words[1] + " tab] " + tabComplete(player, line.split(" ", 3)[2]));
            case "wear" -> player.getEquipment().setItem(EquipmentSlot.valueOf(words[2]), new ItemStack(Material.valueOf(words[3])));
            case "health" ->
            {
                player.setHealth(Double.parseDouble(words[2]));
                player.setFoodLevel(Integer.parseInt(words[3]));
            }
            case "click" ->
            {
                Entity target = Bukkit.getPlayer(words[2]) == null ? new Entity() : Bukkit.getPlayer(words[2]);
                player.setSneaking(line.contains(" sneaking"));
                pluginManager.callEvent(new PlayerInteractEntityEvent(player, target, line.endsWith(" offhand") ? EquipmentSlot.OFF_HAND : EquipmentSlot.HAND));
            }
            case "invclick" ->
            {
                InventoryClickEvent click = new InventoryClickEvent(player.getOpenInventory());
                pluginManager.callEvent(click);
                System.out.println("[" + words[1] + " click " + words[2] + "] " + (click.isCancelled() ? "cancelled" : "not cancelled"));
            }
            default ->
            {
                if (line.startsWith(words[0] + " /") && Bukkit.getPlayer(words[0]) != null)
                    dispatchCommand(Bukkit.getPlayer(words[0]), line.substring(words[0].length() + 2));
                else
                    dispatchCommand(console, line);
            }
        }
    }
}
