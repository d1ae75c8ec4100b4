package net.evleza.playerinspect;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;
import net.evleza.playerinspect.files.Lang;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.EquipmentSlot;

/**
 * Sneak right-clicking a player opens the inspect view; a plain right-click shows a hint instead.
 */
public class PlayerClickPlayerEvent implements Listener {

    @EventHandler
    public void onPlayerClick(PlayerInteractEntityEvent e)
    {


        //Creating variables for readability
        Player player = e.getPlayer();
        Boolean useactionbar = Main.getInstance().getConfig().getBoolean("UseActionBarMessage");
        Boolean useclick = Main.getInstance().getConfig().getBoolean("UseClickPlayerToInspect");
        String hint = Lang.get().getString("ClickWhileSneaking");

        //Seeing if they right-clicked a player.
        if(!(e.getRightClicked() instanceof Player))
            return;

        //Checking the hand
        if(e.getHand() == EquipmentSlot.OFF_HAND)
            return;

        //Player is not sneaking, send them a message.
        if(!e.getPlayer().isSneaking())
        {
            // The hint uses the same permission as opening, so players who cannot inspect are
            // never prompted.
            if(useactionbar)
            {
                if(player.hasPermission("pixie.inspect.shift"))
                {
                    e.getPlayer().spigot().sendMessage(ChatMessageType.ACTION_BAR, new TextComponent(ChatUtils.chat(hint)));
                }
            }
        }

        //Player is sneaking and right-clicked, open the GUI with the players items
        else if(useclick)
        {
            if(player.hasPermission("pixie.inspect.shift"))
            {
                //Getting the player
                Player clickedPlayer = (Player) e.getRightClicked();

                //Opening the gui
                player.openInventory(InspectGUI.getInspectGUI(clickedPlayer, player));
            }
        }
    }
}
