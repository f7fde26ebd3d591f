// Stand-in, not the game's code.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    public double y;

    public Entity(EntityType<?> pEntityType, Level pLevel) {
        this.type = pEntityType;
        this.level = pLevel;
    }

    public EntityType<?> m_6095_() { return type; }

    public Level m_9236_() { return level; }

    public double m_20186_() { return y; }

    /**
     * x and z are always 0, whereas the game's entities keep their own position.
     */
    public BlockPos m_20097_() {
        return new BlockPos(0, (int) Math.floor(y) - 1, 0);
    }
}
