// Stand-in, not the game's code.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static float fogStart, fogEnd;
    public static float[] fogColor = new float[4];

    /**
     * Stores at once on any thread, unlike the game, which checks the render thread.
     */
    public static void setShaderFogStart(float pStart) { fogStart = pStart; }

    public static void setShaderFogEnd(float pEnd) { fogEnd = pEnd; }

    public static void setShaderFogColor(float pRed, float pGreen, float pBlue, float pAlpha) {
        fogColor = new float[] {pRed, pGreen, pBlue, pAlpha};
    }
}
