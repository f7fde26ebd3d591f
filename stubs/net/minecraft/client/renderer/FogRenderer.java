// Stand-in, not the game's code.
package net.minecraft.client.renderer;

public class FogRenderer {
    public enum FogMode { FOG_TERRAIN }
}
