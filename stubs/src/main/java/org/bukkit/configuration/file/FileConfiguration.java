// Stand-in for the game server's API: top-level keys only.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    final Map<String, Object> values = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private boolean copyDefaults;

    private Object get(String path)
    {
        return values.getOrDefault(path, defaults.get(path));
    }

    public String getString(String path)
    {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    /**
     * A stored value of another type gives 0 here and false in getBoolean; Bukkit falls back to
     * the default's value.
     */
    public int getInt(String path)
    {
        return get(path) instanceof Number number ? number.intValue() : 0;
    }

    public boolean getBoolean(String path)
    {
        return Boolean.TRUE.equals(get(path));
    }

    public void addDefault(String path, Object value)
    {
        defaults.put(path, value);
    }

    public FileConfiguration options()
    {
        return this;
    }

    public boolean copyDefaults()
    {
        return copyDefaults;
    }

    public FileConfiguration copyDefaults(boolean value)
    {
        copyDefaults = value;
        return this;
    }

    // With copyDefaults on, the defaults are written too.
    public void save(File file) throws IOException
    {
        Map<String, Object> saved = new LinkedHashMap<>(copyDefaults ? defaults : Map.of());
        saved.putAll(values);
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        Files.writeString(file.toPath(), new Yaml(options).dump(saved));
    }
}
