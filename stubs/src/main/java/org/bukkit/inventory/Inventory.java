// Stand-in for the game server's API.
package org.bukkit.inventory;

public class Inventory {

    final String title;
    private final ItemStack[] items;

    public Inventory(int size, String title)
    {
        this.title = title;
        items = new ItemStack[size];
    }

    public int getSize()
    {
        return items.length;
    }

    public void setItem(int slot, ItemStack item)
    {
        // A null item throws here; Bukkit's setItem clears the slot.
        ItemStack copy = new ItemStack(item.getType(), item.getAmount());
        copy.setItemMeta(item.getItemMeta());
        items[slot] = copy;
    }

    public ItemStack getItem(int slot)
    {
        return items[slot];
    }
}
