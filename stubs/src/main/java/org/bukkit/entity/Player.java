// Stand-in for the game server's API: an online player, whose screen is this console.
package org.bukkit.entity;

import java.util.Set;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class Player extends Entity implements CommandSender {

    private final String name;
    private final Set<String> permissions;
    private final EntityEquipment equipment = new EntityEquipment();
    private boolean sneaking;
    private double health = 20;
    private int foodLevel = 20;
    private InventoryView openInventory;

    public Player(String name, String... permissions)
    {
        this.name = name;
        this.permissions = Set.of(permissions);
    }

    public String getName()
    {
        return name;
    }

    public String getDisplayName()
    {
        return name;
    }

    public boolean isOnline()
    {
        return Bukkit.getOnlinePlayers().contains(this);
    }

    public boolean hasPermission(String permission)
    {
        return permissions.contains(permission);
    }

    public boolean isSneaking()
    {
        return sneaking;
    }

    public void setSneaking(boolean sneaking)
    {
        this.sneaking = sneaking;
    }

    public double getHealth()
    {
        return health;
    }

    /**
     * Any value is kept; Bukkit's setHealth rejects one below zero or above the maximum health.
     */
    public void setHealth(double health)
    {
        this.health = health;
    }

    public int getFoodLevel()
    {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel)
    {
        this.foodLevel = foodLevel;
    }

    public EntityEquipment getEquipment()
    {
        return equipment;
    }

    public void sendMessage(String message)
    {
        System.out.println("[" + name + "] " + message);
    }

    public Spigot spigot()
    {
        return new Spigot();
    }

    public class Spigot {

        public void sendMessage(ChatMessageType position, BaseComponent... components)
        {
            System.out.println("[" + name + " " + position.name().toLowerCase().replace('_', ' ') + "] " + BaseComponent.toPlainText(components));
        }
    }

    /**
     * Prints the title and each filled slot instead of sending a window to a game client.
     */
    public InventoryView openInventory(Inventory inventory)
    {
        openInventory = new InventoryView(inventory);
        System.out.println("[" + name + " opens \"" + openInventory.getTitle() + "\"]");
        for (int slot = 0; slot < inventory.getSize(); slot++)
        {
            ItemStack item = inventory.getItem(slot);
            if (item != null)
                System.out.println("  " + slot + ": " + item.getType() + " x" + item.getAmount() + " \"" + item.getItemMeta().getDisplayName() + "\"");
        }
        return openInventory;
    }

    public InventoryView getOpenInventory()
    {
        return openInventory;
    }
}
