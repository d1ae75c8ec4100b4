/*
 * Builds the inventory opened by both the inspect command and the sneak right-click listener, with
 * slot numbers and item materials from the plugin config and labels from Lang. Each call fills
 * slots in a fixed order: filler, labelled placeholders, the target's real armour and hand items,
 * then health and food. A later layer overwrites an earlier one that shares its slot. The finished
 * inventory goes into views before it is returned, which is how ItemClickEvent recognises it and
 * cancels clicks in it.
 */
package net.evleza.playerinspect;

import net.evleza.playerinspect.files.Lang;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Builds a fresh, read-only view of another player's armour, hands, health and food; clicks on it
 * are cancelled through views.
 */
public class InspectGUI {

    /**
     * Built from Main.getInstance() when this class first loads, so the first call into InspectGUI
     * must come after Main.onEnable has set the instance.
     */
    static NamespacedKey key = new NamespacedKey(Main.getInstance(), "inspect-gui");

    // Views built here; ItemClickEvent cancels clicks in them.
    static Set<Inventory> views = Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * inspecter is not read here; only inspectPlayer's equipment, health and food shape the
     * result. Every configured slot number has to lie between 0 and size minus one.
     */
    public static Inventory getInspectGUI(Player inspectPlayer, Player inspecter)
    {

        //Getting slot ints
        int size = Main.getInstance().getConfig().getInt("GUISize");
        int slothelmet = Main.getInstance().getConfig().getInt("HelmetSlot");
        int slotchest = Main.getInstance().getConfig().getInt("ChestplateSlot");
        int slotlegs = Main.getInstance().getConfig().getInt("LeggingsSlot");
        int slotboots = Main.getInstance().getConfig().getInt("BootsSlot");
        int slothealth = Main.getInstance().getConfig().getInt("HealthSlot");
        int slothunger = Main.getInstance().getConfig().getInt("HungerSlot");
        int slothand = Main.getInstance().getConfig().getInt("HandSlot");
        int slotoffhand = Main.getInstance().getConfig().getInt("OffHandSlot");

        //Should empty slots be filled with something else?
        Boolean useempty = Main.getInstance().getConfig().getBoolean("FillEmptySlots");

        //Getting all our needed strings
        String fillname = Lang.get().getString("gui-empty-slot");


        // Size must be a multiple of 9 up to 54.
        Inventory gui = Bukkit.createInventory(null, size, ChatUtils.chat("&8Inspect: " + inspectPlayer.getDisplayName()));
        // GUIEmptySlot is resolved with Material.getMaterial, so the config value must be a
        // material name.
        ItemStack empty = new ItemStack(Material.getMaterial(Main.getInstance().getConfig().getString("GUIEmptySlot"))); //Item used to fill empty slots.
        ItemMeta emptyItemMeta = empty.getItemMeta(); //create the item meta.
        emptyItemMeta.setDisplayName(ChatUtils.chat(fillname));
        empty.setItemMeta(emptyItemMeta); //Apply the item meta.

        //Filling the empty slots.
        if(useempty)
            for(int i = 0; i < gui.getSize(); i++)
                gui.setItem(i, empty);

        //Making the Item
        ItemStack missing = new ItemStack(Material.getMaterial(Main.getInstance().getConfig().getString("GUIMissingSlot")));
        String guihelmet = Lang.get().getString("gui-helmet");
        String guichest = Lang.get().getString("gui-chestplate");
        String guilegs = Lang.get().getString("gui-leggings");
        String guiboots = Lang.get().getString("gui-boots");
        String guihand = Lang.get().getString("gui-hand");
        String guioffhand = Lang.get().getString("gui-offhand");
        // Each placeholder gets its own ItemMeta taken from the shared missing stack so it can
        // carry its own label; the stack receives each meta in turn further down.
        ItemMeta helm = missing.getItemMeta();
        helm.setDisplayName(ChatUtils.chat(guihelmet));
        ItemMeta chest = missing.getItemMeta();
        chest.setDisplayName(ChatUtils.chat(guichest));
        ItemMeta legs = missing.getItemMeta();
        legs.setDisplayName(ChatUtils.chat(guilegs));
        ItemMeta boots = missing.getItemMeta();
        boots.setDisplayName(ChatUtils.chat(guiboots));
        ItemMeta mainhand = missing.getItemMeta();
        mainhand.setDisplayName(ChatUtils.chat(guihand));
        ItemMeta offhand = missing.getItemMeta();
        offhand.setDisplayName(ChatUtils.chat(guioffhand));

        //Creating the health and food items
        String guihp = Lang.get().getString("gui-health");
        // The stack amount is the player's health cut to an int, e.g. 17.8 health gives 17 items
        // named "Health: 17" after colour translation.
        ItemStack health = new ItemStack(Material.getMaterial(Main.getInstance().getConfig().getString("GUIHealthSlot")), (int) inspectPlayer.getHealth());
        ItemMeta healthmeta = missing.getItemMeta();
        healthmeta.setDisplayName(ChatUtils.chat(guihp + (int) inspectPlayer.getHealth()));
        health.setItemMeta(healthmeta);
        String guifood = Lang.get().getString("gui-food");
        // Food works the same way with the integer food level, e.g. 20 gives 20 items named "Food:
        // 20".
        ItemStack food = new ItemStack(Material.getMaterial(Main.getInstance().getConfig().getString("GUIFoodSlot")), inspectPlayer.getFoodLevel());
        ItemMeta foodmeta = missing.getItemMeta();
        foodmeta.setDisplayName(ChatUtils.chat(guifood + inspectPlayer.getFoodLevel()));
        food.setItemMeta(foodmeta);

        //Changing the missing item to correct meta
        missing.setItemMeta(helm);
        // Each label is put on missing just before the stack is placed, so this set-then-place
        // order decides which label lands in which slot.
        gui.setItem(slothelmet, missing);
        missing.setItemMeta(chest);
        gui.setItem(slotchest, missing);
        missing.setItemMeta(legs);
        gui.setItem(slotlegs, missing);
        missing.setItemMeta(boots);
        gui.setItem(slotboots, missing);
        missing.setItemMeta(mainhand);
        gui.setItem(slothand, missing);
        missing.setItemMeta(offhand);
        gui.setItem(slotoffhand, missing);

        //Setting the items if they exist.
        if(inspectPlayer.getEquipment().getHelmet() != null)
            gui.setItem(slothelmet, inspectPlayer.getEquipment().getHelmet());
        if(inspectPlayer.getEquipment().getChestplate() != null)
            gui.setItem(slotchest, inspectPlayer.getEquipment().getChestplate());
        if(inspectPlayer.getEquipment().getLeggings() != null)
            gui.setItem(slotlegs, inspectPlayer.getEquipment().getLeggings());
        if(inspectPlayer.getEquipment().getBoots() != null)
            gui.setItem(slotboots, inspectPlayer.getEquipment().getBoots());
        // Armour is tested for null, but the hands are tested for an air type, so an empty hand
        // keeps its labelled placeholder.
        if(!inspectPlayer.getEquipment().getItemInMainHand().getType().isAir())
            gui.setItem(slothand, inspectPlayer.getEquipment().getItemInMainHand());
        if(!inspectPlayer.getEquipment().getItemInOffHand().getType().isAir())
            gui.setItem(slotoffhand, inspectPlayer.getEquipment().getItemInOffHand());

        //Now for the health/food
        if(Main.getInstance().getConfig().getBoolean("UseShowPlayerHealth"))
            gui.setItem(slothealth, health);

        // Health just above and food here go in after all equipment, so either overwrites an
        // equipment item set to the same slot; each is skipped when its config flag is false.
        if(Main.getInstance().getConfig().getBoolean("UseShowPlayerFood"))
            gui.setItem(slothunger, food);
        // Without this entry ItemClickEvent would not cancel clicks here; views is backed by a
        // WeakHashMap, so an entry drops once nothing else refers to the inventory.
        views.add(gui);
        return gui;
    }
}
