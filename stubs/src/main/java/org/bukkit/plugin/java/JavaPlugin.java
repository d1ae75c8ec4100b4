// Stand-in for the game server's API: the plug-in's main class extends it.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

    private Server server;
    private File dataFolder;
    private FileConfiguration config;

    // Called by the server that loads the plug-in, before onEnable.
    public void init(Server server, File dataFolder)
    {
        this.server = server;
        this.dataFolder = dataFolder;
    }

    public void onEnable()
    {
    }

    public void onDisable()
    {
    }

    public File getDataFolder()
    {
        return dataFolder;
    }

    public Server getServer()
    {
        return server;
    }

    public PluginCommand getCommand(String name)
    {
        return server.getPluginCommand(name);
    }

    public FileConfiguration getConfig()
    {
        if (config == null)
            reloadConfig();
        return config;
    }

    // config.yml in the data folder, with the jar's config.yml as its defaults.
    public void reloadConfig()
    {
        config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
        Map<String, Object> defaults = new Yaml().load(getResource());
        defaults.forEach(config::addDefault);
    }

    public void saveConfig()
    {
        try
        {
            getConfig().save(new File(dataFolder, "config.yml"));
        }
        catch (IOException e)
        {
            // A failed save throws here; Bukkit's saveConfig logs it instead.
            throw new UncheckedIOException(e);
        }
    }

    public void saveDefaultConfig()
    {
        File file = new File(dataFolder, "config.yml");
        if (file.exists())
            return;
        dataFolder.mkdirs();
        try
        {
            Files.copy(getResource(), file.toPath());
        }
        catch (IOException e)
        {
            // Bukkit's saveDefaultConfig logs a failed copy instead of throwing.
            throw new UncheckedIOException(e);
        }
    }

    private InputStream getResource()
    {
        return getClass().getClassLoader().getResourceAsStream("config.yml");
    }
}
