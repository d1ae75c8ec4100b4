// Stand-in for the game server's API: a command that plugin.yml declares.
package org.bukkit.command;

import java.util.List;

public class PluginCommand extends Command {

    private final String usage;
    private CommandExecutor executor;
    private TabCompleter completer;

    public PluginCommand(String usage)
    {
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor)
    {
        this.executor = executor;
    }

    public void setTabCompleter(TabCompleter completer)
    {
        this.completer = completer;
    }

    // A false answer from the executor sends the sender the usage.
    public boolean execute(CommandSender sender, String label, String[] args)
    {
        // Bukkit first checks the command's plugin.yml permission. This stub skips that check.
        boolean done = executor.onCommand(sender, this, label, args);
        if (!done)
            sender.sendMessage(usage.replace("<command>", label));
        return done;
    }

    public List<String> tabComplete(CommandSender sender, String alias, String[] args)
    {
        return completer.onTabComplete(sender, this, alias, args);
    }
}
