// Stand-in, not the game's code.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;

public class Level {
    public static final ResourceKey<Level> f_46429_ = new ResourceKey<>();
    public static final ResourceKey<Level> f_46430_ = new ResourceKey<>();
    public final boolean f_46443_;
    public final Set<BlockPos> blocks = new HashSet<>();
    private final ResourceKey<Level> dimension;

    public Level(ResourceKey<Level> dimension, boolean clientSide) {
        this.dimension = dimension;
        this.f_46443_ = clientSide;
    }

    public ResourceKey<Level> m_46472_() { return dimension; }

    /**
     * The sky counts as visible when no listed block sits at or above pPos in its column; the game
     * reads its chunks instead.
     */
    public boolean m_45527_(BlockPos pPos) {
        return blocks.stream().noneMatch(b -> b.x() == pPos.x() && b.z() == pPos.z() && b.y() >= pPos.y());
    }
}
