// Stand-in, not the game's code.
package net.minecraft.client;

import net.minecraft.world.level.material.FogType;

public class Camera {
    public FogType fluid = FogType.NONE;

    /**
     * Returns the field as set, where the game finds the fluid at the camera's position.
     */
    public FogType m_167685_() { return fluid; }
}
