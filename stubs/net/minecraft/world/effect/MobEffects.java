// Stand-in, not the game's code.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19610_ = new MobEffect();
    public static final MobEffect f_19611_ = new MobEffect();
}
