/*
 * Checks the mod through NightVisionExample's helpers. It covers registration and the mixin
 * config, night vision only for client-side players, the scale per dimension, the cases left to
 * vanilla fog, and the fog set per dimension and per roof gap. The helpers share static world,
 * camera and fog state, so each test installs what it needs.
 */
package com.evlera.NightVision;

import static com.evlera.NightVision.NightVisionExample.*;
import static org.junit.Assert.*;

import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FogType;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Test;

public class NightVisionTest {

    @Test
    public void modLoadsWithItsMixinConfig() throws Exception {
        // load builds a new Main on each call, and the bus must hold that very instance
        // afterwards.
        assertTrue(MinecraftForge.EVENT_BUS.registered.contains(load()));
        String config = resource("/night_vision.mixins.json");
        assertTrue(config.contains("\"com.evlera.NightVision.Mixin\""));
        for (String mixin : List.of("CustomLivingEntity", "CustomFogRender", "CustomGameRender")) {
            assertTrue(mixin, config.contains("\"" + mixin + "\""));
        }
    }

    @Test
    public void nightVisionOnlyForClientPlayers() throws Exception {
        // Only the first case is true; each later line changes one condition: server side, another
        // entity type, or another effect.
        assertTrue(hasEffect(entity(EntityType.f_20532_, true), MobEffects.f_19611_));
        assertFalse(hasEffect(entity(EntityType.f_20532_, false), MobEffects.f_19611_));
        assertFalse(hasEffect(entity(new EntityType<>(), true), MobEffects.f_19611_));
        assertFalse(hasEffect(entity(EntityType.f_20532_, true), new MobEffect()));
    }

    @Test
    public void nightVisionScaleByDimension() throws Exception {
        assertEquals(0.5f, getNightVisionScale(new Player(new Level(Level.f_46430_, true))), 0f);
        assertEquals(0.3f, getNightVisionScale(new Player(new Level(new ResourceKey<>(), true))), 0f);
    }

    @Test
    public void vanillaFogWithoutAWorldAtY50InLavaOrBlind() throws Exception {
        // Clears the singleton so the first call runs with no world, whatever an earlier test
        // left.
        Minecraft.m_91087_().f_91073_ = null;
        Minecraft.m_91087_().f_91074_ = null;
        assertFalse(setupFog(192f));
        loadWorld(new ResourceKey<>(), 50, 0, 0);
        assertFalse(setupFog(192f));
        // Gap (9, 9) lies outside the roof, so the roof stays whole; the lava and effect cases
        // reuse this world.
        loadWorld(Level.f_46430_, 64, 9, 9);
        camera.fluid = FogType.LAVA;
        assertFalse(setupFog(192f));
        camera.fluid = FogType.NONE;
        // The effect stays on this player until the next loadWorld replaces it.
        Minecraft.m_91087_().f_91074_.f_20945_.put(MobEffects.f_19610_, new MobEffectInstance());
        assertFalse(setupFog(192f));
    }

    @Test
    public void netherAndEndFog() throws Exception {
        for (ResourceKey<Level> dimension : List.of(Level.f_46429_, Level.f_46430_)) {
            loadWorld(dimension, 64, 9, 9);
            assertTrue(setupFog(192f));
            assertEquals(64f, RenderSystem.fogStart, 0f);
            assertEquals(256f, RenderSystem.fogEnd, 0f);
        }
    }

    @Test
    public void fogByHowNearTheSkyIsSeen() throws Exception {
        // roof gap x, z; fog start; alpha x10
        int[][] gaps = {{-1, 1, -60, 10}, {-2, 0, -30, 6}, {3, -3, -30, 3}, {9, 9, 0, 1}};
        // The player at y 51 stands below the roof at y 100. The end must equal the distance 100,
        // and alpha is the last column over 10, so 6 gives 0.6.
        for (int[] gap : gaps) {
            loadWorld(new ResourceKey<>(), 51, gap[0], gap[1]);
            assertTrue(setupFog(100f));
            float[] fog = {RenderSystem.fogStart, RenderSystem.fogEnd, RenderSystem.fogColor[3]};
            assertArrayEquals(new float[] {gap[2], 100f, gap[3] / 10f}, fog, 0f);
        }
    }
}
