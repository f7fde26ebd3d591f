/*
 * Takes over FogRenderer.setupFog through a cancellable injection at its head. The override
 * applies only when f_91073_ and f_91074_ are non-null, the camera's m_167685_ is FogType.NONE and
 * the player lacks MobEffects.f_19610_. In that case, two dimension keys get a fixed 64 to 256 fog
 * range. Otherwise, when m_20186_ exceeds 50, the three sky helpers are tried from narrowest to
 * widest to pick the fog alpha and start. In every remaining case nothing is cancelled and the
 * vanilla method runs unchanged.
 */
package com.evlera.NightVision.Mixin;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FogType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(FogRenderer.class)
public abstract class CustomFogRender {

    /**
     * ci.cancel() skips the vanilla body, so each branch that cancels must write fog start and end
     * to RenderSystem itself.
     */
    @Inject(method = "setupFog", at = @At("HEAD"),
            cancellable = true)
    private static void onSetupFog(Camera pCamera, FogRenderer.FogMode pFogMode, float pRenderDistance, boolean pThickFog, float pPartialTicks, CallbackInfo ci) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ != null && mc.f_91074_ != null && pCamera.m_167685_() == FogType.NONE && !mc.f_91074_.m_21023_(MobEffects.f_19610_)) {
            ResourceKey<Level> dimension = mc.f_91073_.m_46472_();

            // Special handling for nether and end dimensions
            if (dimension == Level.f_46430_ || dimension == Level.f_46429_) {
                // No colour is written here, so the shader keeps whatever fog colour it already
                // had.
                ci.cancel();
                RenderSystem.setShaderFogStart(64.0f);
                RenderSystem.setShaderFogEnd(256.0f);
                return;
            }

            // The closer the sky is visible around the player, the denser the fog
            if (mc.f_91074_.m_20186_() > 50) {
                // The squares nest (3x3 inside 5x5 inside 7x7), so the narrowest must be tried
                // first; for example, a hit only at offset (2,1,0) fails sky3x3 and passes sky5x5,
                // giving alpha 0.6 and start -30.
                if (sky3x3(mc.f_91073_, mc.f_91074_)) {
                    ci.cancel();
                    RenderSystem.setShaderFogColor(0.5f, 0.5f, 0.5f, 1.0f);
                    // A start below zero makes fog begin before the camera, so even near geometry
                    // is tinted; the end stays at the passed pRenderDistance in every branch.
                    RenderSystem.setShaderFogStart(-60f);
                    RenderSystem.setShaderFogEnd(pRenderDistance);
                } else if(sky5x5(mc.f_91073_, mc.f_91074_)) {
                    ci.cancel();
                    RenderSystem.setShaderFogColor(0.5f, 0.5f, 0.5f, 0.6f);
                    RenderSystem.setShaderFogStart(-30f);
                    RenderSystem.setShaderFogEnd(pRenderDistance);
                } else if(sky7x7(mc.f_91073_, mc.f_91074_)) {
                    ci.cancel();
                    RenderSystem.setShaderFogColor(0.5f, 0.5f, 0.5f, 0.3f);
                    RenderSystem.setShaderFogStart(-30f);
                    RenderSystem.setShaderFogEnd(pRenderDistance);
                } else {
                    // Reached when no offset in the 7x7 square passes, giving the faintest alpha,
                    // 0.1, and start 0.
                    ci.cancel();
                    RenderSystem.setShaderFogColor(0.5f, 0.5f, 0.5f, 0.1f);
                    RenderSystem.setShaderFogStart(0f);
                    RenderSystem.setShaderFogEnd(pRenderDistance);
                }
            }
        }
    }

    @Unique
    private static boolean sky7x7(Level world, Player player) {
        // Tests m_45527_ at each offset (x,1,z) from m_20097_ for x and z in -3..3, 49 positions,
        // returning on the first true; a frame reaching the last branch makes 9+25+49=83 such
        // calls.
        for(int x = -3; x <= 3; x++) {
            for(int z = -3; z <= 3; z++) {
                if(world.m_45527_(player.m_20097_().m_7918_(x, 1, z))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Unique
    private static boolean sky5x5(Level world, Player player) {
        for(int x = -2; x <= 2; x++) {
            for(int z = -2; z <= 2; z++) {
                if(world.m_45527_(player.m_20097_().m_7918_(x, 1, z))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Unique
    private static boolean sky3x3(Level world, Player player) {
        for(int x = -1; x <= 1; x++) {
            for(int z = -1; z <= 1; z++) {
                if(world.m_45527_(player.m_20097_().m_7918_(x, 1, z))) {
                    return true;
                }
            }
        }
        return false;
    }
}
