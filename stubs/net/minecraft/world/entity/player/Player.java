// Stand-in, not the game's code.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public Player(Level pLevel) { super(EntityType.f_20532_, pLevel); }
}
