/*
 * Injects into LivingEntity.hasEffect so that a query for MobEffects.f_19611_ answers true,
 * without reading the effects map, on an entity whose m_6095_() is EntityType.f_20532_ and whose
 * m_9236_() has f_46443_ set. Every other query leaves the callback unset and falls through to the
 * vanilla method.
 */
package com.evlera.NightVision.Mixin;

import java.util.Map;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class CustomLivingEntity extends Entity {

    @Mutable
    @Shadow
    @Final
    private final Map<MobEffect, MobEffectInstance> f_20945_;

    public CustomLivingEntity(EntityType<?> pEntityType, Level pLevel, Map<MobEffect, MobEffectInstance> activeEffects) {
        super(pEntityType, pLevel);
        this.f_20945_ = activeEffects;
    }

    // Client-side players always report having the night vision effect
    @Inject(method = "hasEffect", at = @At("HEAD"),
            cancellable = true)
    public void hasEffect(MobEffect pEffect, CallbackInfoReturnable<Boolean> cir) {
        if (pEffect == MobEffects.f_19611_ && this.m_6095_() == EntityType.f_20532_) {
            // When f_46443_ is false no return value is set, so the real effect lookup decides.
            if (this.m_9236_().f_46443_) {
                cir.setReturnValue(true);
            }
        }
    }
}
