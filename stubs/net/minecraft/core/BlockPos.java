// Stand-in, not the game's code.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public BlockPos m_7918_(int pDx, int pDy, int pDz) {
        return new BlockPos(x + pDx, y + pDy, z + pDz);
    }
}
