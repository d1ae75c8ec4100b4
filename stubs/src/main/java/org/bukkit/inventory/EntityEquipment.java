// Stand-in for the game server's API: what a player wears and holds.
package org.bukkit.inventory;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Material;

public class EntityEquipment {

    private final Map<EquipmentSlot, ItemStack> items = new EnumMap<>(EquipmentSlot.class);

    public void setItem(EquipmentSlot slot, ItemStack item)
    {
        items.put(slot, item);
    }

    public ItemStack getHelmet()
    {
        return items.get(EquipmentSlot.HEAD);
    }

    public ItemStack getChestplate()
    {
        return items.get(EquipmentSlot.CHEST);
    }

    public ItemStack getLeggings()
    {
        return items.get(EquipmentSlot.LEGS);
    }

    public ItemStack getBoots()
    {
        return items.get(EquipmentSlot.FEET);
    }

    public ItemStack getItemInMainHand()
    {
        return items.getOrDefault(EquipmentSlot.HAND, new ItemStack(Material.AIR));
    }

    public ItemStack getItemInOffHand()
    {
        return items.getOrDefault(EquipmentSlot.OFF_HAND, new ItemStack(Material.AIR));
    }
}
