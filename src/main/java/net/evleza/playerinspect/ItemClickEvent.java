/*
 * Cancels every click in a view whose top inventory was built by InspectGUI, including clicks in
 * the viewer's own inventory below it.
 */
package net.evleza.playerinspect;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class ItemClickEvent implements Listener {

    @EventHandler
    public void inventoryClick(InventoryClickEvent e)
    {

        //Checking to make sure it's the Inspect GUI.
        if(InspectGUI.views.contains(e.getView().getTopInventory()))
            e.setCancelled(true);

    }
}
