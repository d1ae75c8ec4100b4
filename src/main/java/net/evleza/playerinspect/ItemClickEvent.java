package net.evleza.playerinspect;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class ItemClickEvent implements Listener {

    /**
     * Matches any view whose title contains "Inspect: ", including other plugins' menus with that
     * text.
     */
    @EventHandler
    public void inventoryClick(InventoryClickEvent e)
    {

        //Checking to make sure it's the Inspect GUI.
        if(e.getView().getTitle().contains("Inspect: "))
            e.setCancelled(true);

    }
}
