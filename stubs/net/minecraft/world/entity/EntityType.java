// Stand-in, not the game's code.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;

public class EntityType<T> {
    public static final EntityType<Player> f_20532_ = new EntityType<>();
}
