/*
 * Converts '&' colour codes in text into Minecraft chat colour codes.
 */
package net.evleza.playerinspect;

import org.bukkit.ChatColor;

public class ChatUtils {

    public static String chat(String s)
    {
        return ChatColor.translateAlternateColorCodes('&', s);
    }
}
