// Stand-in for the game server's API: a player right-clicks an entity.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.EquipmentSlot;

/**
 * Not cancellable, unlike Bukkit's event, which implements Cancellable.
 */
public class PlayerInteractEntityEvent extends Event {

    private final Player player;
    private final Entity clicked;
    private final EquipmentSlot hand;

    public PlayerInteractEntityEvent(Player player, Entity clicked, EquipmentSlot hand)
    {
        this.player = player;
        this.clicked = clicked;
        this.hand = hand;
    }

    public Player getPlayer()
    {
        return player;
    }

    public Entity getRightClicked()
    {
        return clicked;
    }

    public EquipmentSlot getHand()
    {
        return hand;
    }
}
