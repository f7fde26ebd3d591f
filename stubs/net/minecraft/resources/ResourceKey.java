// Stand-in, not the game's code.
package net.minecraft.resources;

public class ResourceKey<T> {}
