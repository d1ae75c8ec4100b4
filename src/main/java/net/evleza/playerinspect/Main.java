/*
 * Plugin entry point. onEnable stores the instance that other classes reach through getInstance
 * and writes the default config and language values. It registers the two listeners plus the
 * pinspect executor and tab completer, and it warns when config-version is not 2.
 */
package net.evleza.playerinspect;

import net.evleza.playerinspect.files.Lang;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * Null until onEnable runs; InspectGUI's static key and every config read in the plugin go
     * through it.
     */
    private static Main instance;
    public static Main getInstance()
    {
        return instance;
    }

    @Override
    public void onEnable() {
        // Set first, so anything reached during enable can already call getInstance.
        instance = this;
        //Sending a colorful message to the console about plugin being enabled.
        Bukkit.getLogger().info(ChatUtils.chat("&bPixiePlayerInspect Enabled!"));
        Bukkit.getLogger().info(ChatUtils.chat("&7Discord: https://chat.example/invite"));
        //Config Checks
        getConfig().options().copyDefaults(true);
        saveDefaultConfig();
        //Creating/Updating the default config
        getConfig().options().copyDefaults(true);
        saveConfig();
        //Registering events.
        getServer().getPluginManager().registerEvents(new PlayerClickPlayerEvent(), this);
        getServer().getPluginManager().registerEvents(new ItemClickEvent(), this);
        //Command and TC registration.
        getCommand("pinspect").setExecutor(new InspectPlayerCommand());
        getCommand("pinspect").setTabCompleter(new InspectPlayerTabComplete());
        //Setup and creating the default Lang.
        Lang.setup();
        // These defaults are registered before copyDefaults(true) and Lang.save below, the order
        // needed for them to be written out.
        Lang.get().addDefault("Prefix", "&8[&bPlayerInspect&8] » ");
        Lang.get().addDefault("NoPermission", "&cYou do not have permission to execute this commnad.");
        Lang.get().addDefault("PlayerNotFound", "&cThis player either does not exist or is not online.");
        Lang.get().addDefault("PlayerNotDefined", "&cPlease define a player!");
        Lang.get().addDefault("NotAPlayer", "&cOnly players can execute this command.");
        Lang.get().addDefault("ClickWhileSneaking", "&aShift right-click to view profile");
        Lang.get().addDefault("gui-empty-slot", "&7");
        Lang.get().addDefault("gui-health", "&cHealth: &7");
        Lang.get().addDefault("gui-food", "&eFood: &7");
        Lang.get().addDefault("gui-helmet", "&aHelmet");
        Lang.get().addDefault("gui-chestplate", "&aChestplate");
        Lang.get().addDefault("gui-leggings", "&aLeggings");
        Lang.get().addDefault("gui-boots", "&aBoots");
        Lang.get().addDefault("gui-hand", "&eMain Hand");
        Lang.get().addDefault("gui-offhand", "&eOff Hand");
        Lang.get().options().copyDefaults(true);
        Lang.save();

        //Checking the config ver.
        int ver = getConfig().getInt("config-version");
        // Only a config-version of exactly 2 counts as current; a missing key reads as 0 and is
        // reported as outdated.
        if(ver != 2)
        {
            Bukkit.getLogger().info(ChatUtils.chat("&cYour config is outdated. Please update your config for the latest features."));
        }
        else
        {
            Bukkit.getLogger().info(ChatUtils.chat("&aYour config is up to date!"));
        }


    }

    @Override
    public void onDisable() {
        //Sending a colored message to console informing plugin being disabled.
        Bukkit.getLogger().info(ChatUtils.chat("&cPixiePlayerInspect Disabled!"));
    }
}
