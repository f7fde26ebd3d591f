/*
 * Replaces GameRenderer.getNightVisionScale at its head so its body never runs: the result is 0.5
 * when the entity's m_9236_().m_46472_() is Level.f_46430_, and 0.3 otherwise, whatever pNanoTime
 * is.
 */
package com.evlera.NightVision.Mixin;

import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(GameRenderer.class)
public abstract class CustomGameRender {

    @Inject(method = "getNightVisionScale", at = @At("HEAD"),
            cancellable = true)
    private static void getNightVisionScale(LivingEntity pLivingEntity, float pNanoTime, CallbackInfoReturnable<Float> cir) {
        if (pLivingEntity.m_9236_().m_46472_() != Level.f_46430_) {
            cir.setReturnValue(0.3f);
        } else {
            cir.setReturnValue(0.5f);
        }
    }
}
