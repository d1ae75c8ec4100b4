// Stand-in for the game server's API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    public static YamlConfiguration loadConfiguration(File file)
    {
        YamlConfiguration config = new YamlConfiguration();
        try
        {
            // Malformed YAML throws here; Bukkit logs it and returns an empty configuration.
            Map<String, Object> loaded = new Yaml().load(Files.readString(file.toPath()));
            if (loaded != null)
                config.values.putAll(loaded);
        }
        catch (IOException e)
        {
            // A missing file leaves it empty.
        }
        return config;
    }
}
