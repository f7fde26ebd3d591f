// Stand-in, not the game's code.
package net.minecraft.client.renderer;

public class GameRenderer {}
