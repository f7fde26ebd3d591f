// Stand-in, not the game's code.
package net.minecraft.client;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Minecraft {
    /**
     * Created here, unlike the game, which sets it on startup.
     */
    private static final Minecraft INSTANCE = new Minecraft();
    public Level f_91073_;
    public Player f_91074_;

    public static Minecraft m_91087_() { return INSTANCE; }
}
