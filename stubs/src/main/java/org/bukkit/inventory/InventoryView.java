// Stand-in for the game server's API: an inventory that a player has open.
package org.bukkit.inventory;

public class InventoryView {

    private final Inventory top;

    public InventoryView(Inventory top)
    {
        this.top = top;
    }

    public String getTitle()
    {
        return top.title;
    }

    public Inventory getTopInventory()
    {
        return top;
    }
}
