/*
 * Entry point Forge builds for the mod id MOD_ID: its constructor registers the instance on
 * MinecraftForge.EVENT_BUS, and LOGGER is a static SLF4J logger shared across the mod.
 */
package com.evlera.NightVision;

import com.mojang.logging.LogUtils;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(Main.MOD_ID)
public class Main
{
    public static final String MOD_ID = "night_vision";
    public static final Logger LOGGER = LogUtils.getLogger();
    public static float RANGE = -1.0f;

    public Main()
    {
        FMLJavaModLoadingContext.get().getModEventBus();
        MinecraftForge.EVENT_BUS.register(this);
    }
}
