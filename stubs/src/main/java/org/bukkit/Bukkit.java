// Stand-in for the game server's API: its static calls reach the last Server made.
package org.bukkit;

import java.util.List;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class Bukkit {

    static Server server;

    public static Logger getLogger()
    {
        return server.logger;
    }

    public static Inventory createInventory(Object owner, int size, String title)
    {
        return new Inventory(size, title);
    }

    public static Player getPlayer(String name)
    {
        // Exact names, ignoring case; Bukkit's getPlayer also accepts a name prefix.
        return server.players.stream().filter(player -> player.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    public static List<Player> getOnlinePlayers()
    {
        return server.players;
    }
}
