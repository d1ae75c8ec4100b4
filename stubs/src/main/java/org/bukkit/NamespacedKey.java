// Stand-in for the game server's API.
package org.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

public class NamespacedKey {

    /**
     * Skips Bukkit's key-format check.
     */
    public NamespacedKey(JavaPlugin plugin, String key)
    {
    }
}
