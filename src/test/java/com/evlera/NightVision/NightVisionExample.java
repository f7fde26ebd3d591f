/*
 * Runs the mod's mixin handlers outside the game. load checks mods.toml against Main's @Mod id and
 * builds Main, and inject calls handlers by reflection. hasEffect, getNightVisionScale and
 * setupFog each pass a fresh cancellable callback and read back what the handler left in it. State
 * is shared through statics: loadWorld puts a world and player into the Minecraft singleton,
 * camera is reused, and fog results land in RenderSystem's fields, so setupFog sees whatever world
 * was installed last.
 */
package com.evlera.NightVision;

import java.lang.reflect.*;
import java.util.*;

import com.evlera.NightVision.Mixin.*;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.*;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

import org.spongepowered.asm.mixin.injection.callback.*;

// Plays Forge (loads the mod) and Mixin (calls each handler at its target's head).
public class NightVisionExample {

    /**
     * A missing resource makes getResourceAsStream return null and the read throw
     * NullPointerException; the bytes are decoded with the platform charset.
     */
    static String resource(String name) throws Exception {
        return new String(Main.class.getResourceAsStream(name).readAllBytes());
    }

    static Main load() throws Exception {
        // The id must appear exactly as modId="<id>", so a line written with spaces around = fails
        // this check.
        if (!resource("/META-INF/mods.toml").contains("modId=\"" + Main.class.getAnnotation(Mod.class).value() + "\"")) {
            throw new IllegalStateException("modId isn't Main's");
        }
        return Main.class.getDeclaredConstructor().newInstance();
    }

    /**
     * Calls every declared method with that name, overloads included, with the same arguments. A
     * null target works only for static handlers, and when no name matches the callback is left
     * untouched.
     */
    static void inject(Class<?> mixin, String handler, Object target, Object... args) throws Exception {
        for (Method m : mixin.getDeclaredMethods()) {
            if (m.getName().equals(handler)) {
                m.setAccessible(true);
                m.invoke(target, args);
            }
        }
    }

    static final Map<MobEffect, MobEffectInstance> effects = Map.of();

    static boolean hasEffect(CustomLivingEntity entity, MobEffect effect) {
        CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>("hasEffect", true);
        entity.hasEffect(effect, cir);
        // A handler that cancels decides the answer. Otherwise the lookup falls back to effects,
        // which is empty, so the server-side entity in the tests must end up false.
        return cir.isCancelled() ? cir.getReturnValue() : effects.containsKey(effect);
    }

    static Float getNightVisionScale(LivingEntity entity) throws Exception {
        CallbackInfoReturnable<Float> cir = new CallbackInfoReturnable<>("getNightVisionScale", true);
        inject(CustomGameRender.class, "getNightVisionScale", null, entity, 0f, cir);
        // A handler that never sets a value leaves null here.
        return cir.getReturnValue();
    }

    static final Camera camera = new Camera();

    static boolean setupFog(float renderDistance) throws Exception {
        CallbackInfo ci = new CallbackInfo("setupFog", true);
        // Returns whether the handler cancelled vanilla fog; any fog values it set are read
        // afterwards from RenderSystem's fields.
        inject(CustomFogRender.class, "onSetupFog", null, camera, FogRenderer.FogMode.FOG_TERRAIN, renderDistance, false, 0f, ci);
        return ci.isCancelled();
    }

    static void loadWorld(ResourceKey<Level> dimension, double playerY, int roofGapX, int roofGapZ) {
        Level level = new Level(dimension, true);
        // Builds a 7 by 7 roof at y 100 over x and z from -3 to 3: i 0 gives (-3, 100, -3) and i
        // 48 gives (3, 100, 3).
        for (int i = 0; i < 49; i++) {
            level.blocks.add(new BlockPos(i / 7 - 3, 100, i % 7 - 3));
        }
        // A gap outside that square, such as (9, 9), removes nothing and leaves the roof whole.
        level.blocks.remove(new BlockPos(roofGapX, 100, roofGapZ));
        Minecraft.m_91087_().f_91073_ = level;
        Minecraft.m_91087_().f_91074_ = new Player(level);
        Minecraft.m_91087_().f_91074_.y = playerY;
    }

    static CustomLivingEntity entity(EntityType<?> type, boolean clientSide) {
        // Each call makes a new ResourceKey, which the stub compares by identity, so it matches
        // neither Level key.
        return new CustomLivingEntity(type, new Level(new ResourceKey<>(), clientSide), effects) {};
    }

    public static void main(String[] args) throws Exception {
        load();
        System.out.println("loaded " + Main.MOD_ID + ", event bus: " + MinecraftForge.EVENT_BUS.registered);
        System.out.println("night vision, client: " + hasEffect(entity(EntityType.f_20532_, true), MobEffects.f_19611_)
                + ", server: " + hasEffect(entity(EntityType.f_20532_, false), MobEffects.f_19611_));
        System.out.println("scale, f_46430_: " + getNightVisionScale(new Player(new Level(Level.f_46430_, true)))
                + ", else: " + getNightVisionScale(new Player(new Level(new ResourceKey<>(), true))));
        System.out.println("no world, fog cancelled: " + setupFog(192f));
        loadWorld(new ResourceKey<>(), 64, 2, -1);
        System.out.println("y 64, gap (2, -1), fog cancelled: " + setupFog(192f) + ", start " + RenderSystem.fogStart
                + ", end " + RenderSystem.fogEnd + ", alpha " + RenderSystem.fogColor[3]);
    }
}
