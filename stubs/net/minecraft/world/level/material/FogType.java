// Stand-in, not the game's code.
package net.minecraft.world.level.material;

public enum FogType { LAVA, NONE }
