// Stand-in, not the game's code.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.effect.*;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    public final Map<MobEffect, MobEffectInstance> f_20945_ = new HashMap<>();

    /**
     * Sets no attributes or health, unlike the game's constructor.
     */
    public LivingEntity(EntityType<?> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public boolean m_21023_(MobEffect pEffect) { return f_20945_.containsKey(pEffect); }
}
