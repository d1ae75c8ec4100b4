// Stand-in for the game server's API: an entity that is not a player.
package org.bukkit.entity;

public class Entity {
}
