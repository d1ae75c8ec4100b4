// Stand-in for the game server's API.
package org.bukkit;

/**
 * Eleven constants only, so getMaterial gives null for most real names.
 */
public enum Material {
    AIR, GRAY_STAINED_GLASS_PANE, BARRIER, RED_DYE, COOKED_BEEF,
    DIAMOND_HELMET, DIAMOND_CHESTPLATE, IRON_LEGGINGS, IRON_BOOTS, DIAMOND_SWORD, SHIELD;

    public static Material getMaterial(String name)
    {
        for (Material material : values())
            if (material.name().equals(name))
                return material;
        return null;
    }

    public boolean isAir()
    {
        return this == AIR;
    }
}
