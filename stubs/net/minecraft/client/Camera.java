// Stand-in, not the game's code.
package net.minecraft.client;

public class Camera {}
