package net.evleza.playerinspect;

import net.evleza.playerinspect.files.Lang;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /pinspect reload and /pinspect inspect <player>.
 */
public class InspectPlayerCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
    {
        String prefix = Lang.get().getString("Prefix");
        String noperm = Lang.get().getString("NoPermission");
        String notaplayer = Lang.get().getString("NotAPlayer");
        String notfound = Lang.get().getString("PlayerNotFound");
        String notdefined = Lang.get().getString("PlayerNotDefined");

        //No sub command given.
        if(args.length < 1)
            return false;

        //Reload checks
        if(args[0].equalsIgnoreCase("reload"))
        {
            if(sender.hasPermission("pixie.inspect.reload"))
            {
                //Reload our config
                Main.getInstance().reloadConfig();
                if(sender instanceof Player)
                    sender.sendMessage(ChatUtils.chat(prefix + "&aConfig reloaded!"));
                else
                    Bukkit.getLogger().info(ChatUtils.chat(prefix + "&aConfig reloaded!"));
                return true;
            }
            else
                sender.sendMessage(ChatUtils.chat(prefix + noperm));
        }

        //Inspect perform checks.
        if(args[0].equals("inspect") && sender.hasPermission("pixie.inspect"))
        {
            //Making sure they are a player and not console
            if(!(sender instanceof Player))
            {
                Bukkit.getLogger().info(ChatUtils.chat(prefix + notaplayer));
                return false;
            }

            if(args.length <= 1)
            {
                sender.sendMessage(ChatUtils.chat(prefix + notdefined));
                return false;
            }
            //Getting the player
            Player argplayer = Bukkit.getPlayer(args[1]);

            //checking to make sure the player exists and is online.
            if(argplayer == null || !argplayer.isOnline())
            {
                sender.sendMessage(ChatUtils.chat(prefix + notfound));
                return false;
            }


            //Opening the GUI
            Player viewer = (Player) sender;
            viewer.openInventory(InspectGUI.getInspectGUI(argplayer, viewer));
            return true;

        }

        // No permission or an unknown sub command: the server answers with the usage text.
        return false;
    }
}
