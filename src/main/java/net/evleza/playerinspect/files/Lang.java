/*
 * Keeps lang.yml in the data folder as one shared static configuration. setup creates the file if
 * it is absent and loads it, get hands that configuration out, and save writes it back. setup must
 * run first, because before it get gives null.
 */
package net.evleza.playerinspect.files;

import java.io.File;
import java.io.IOException;

import net.evleza.playerinspect.Main;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * The messages and view labels, kept in lang.yml in the plugin's data folder.
 */
public class Lang {

    private static File file;
    private static FileConfiguration lang;

    public static void setup()
    {
        file = new File(Main.getInstance().getDataFolder(), "lang.yml");
        try
        {
            // An existing file is left as it is, so edits in it survive; a failure is only logged.
            file.createNewFile();
        }
        catch (IOException e)
        {
            Bukkit.getLogger().warning("Could not create lang.yml: " + e.getMessage());
        }
        lang = YamlConfiguration.loadConfiguration(file);
    }

    public static FileConfiguration get()
    {
        return lang;
    }

    public static void save()
    {
        try
        {
            lang.save(file);
        }
        catch (IOException e)
        {
            Bukkit.getLogger().warning("Could not save lang.yml: " + e.getMessage());
        }
    }
}
