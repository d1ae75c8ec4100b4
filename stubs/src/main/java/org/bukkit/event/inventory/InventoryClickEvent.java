// Stand-in for the game server's API: a click on a slot of an open view.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.inventory.InventoryView;

public class InventoryClickEvent extends Event {

    private final InventoryView view;
    private boolean cancelled;

    public InventoryClickEvent(InventoryView view)
    {
        this.view = view;
    }

    public InventoryView getView()
    {
        return view;
    }

    public boolean isCancelled()
    {
        return cancelled;
    }

    public void setCancelled(boolean cancelled)
    {
        this.cancelled = cancelled;
    }
}
