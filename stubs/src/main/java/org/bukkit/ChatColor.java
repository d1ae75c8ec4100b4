// Stand-in for the game server's API.
package org.bukkit;

public class ChatColor {

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate)
    {
        char[] text = textToTranslate.toCharArray();
        for (int i = 0; i < text.length - 1; i++)
            if (text[i] == altColorChar && "0123456789abcdefklmnorABCDEFKLMNOR".indexOf(text[i + 1]) >= 0)
            {
                text[i] = '§';
                text[i + 1] = Character.toLowerCase(text[i + 1]);
            }
        return new String(text);
    }
}
