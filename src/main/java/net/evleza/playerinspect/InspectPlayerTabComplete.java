/*
 * Supplies tab suggestions for pinspect: at the first argument, the sub commands the sender may
 * use; after "inspect", the names of online players.
 */
package net.evleza.playerinspect;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

public class InspectPlayerTabComplete implements TabCompleter {
    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args)
    {
        //Base List
        if (args.length == 1) {
            List<String> commands = new ArrayList<>();
            // A sender with neither permission gets an empty list, so nothing is offered.
            if (sender.hasPermission("pixie.inspect.reload"))
                commands.add("reload");
            if (sender.hasPermission("pixie.inspect"))
                commands.add("inspect");
            return commands;
        }
        //Players List
        else if (args.length == 2 && (args[0].equals("inspect"))) {
            // Names are listed regardless of permission, and the match on args[0] is
            // case-sensitive, so "Inspect" gets no names.
            List<String> playerList = new ArrayList<>();
            for (Player player : Bukkit.getOnlinePlayers()) {
                playerList.add(player.getName());
            }
            return playerList;
        } else
            return null;
    }
}
