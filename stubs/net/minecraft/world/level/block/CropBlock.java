// Stands in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class CropBlock extends Block {
    private final int maxAge;

    public CropBlock(int maxAge) { this.maxAge = maxAge; }
    /**
     * Accepts any age unchecked; Minecraft rejects out-of-range ages.
     */
    public BlockState getStateForAge(int age) { return new BlockState(this, age); }
    public boolean isMaxAge(BlockState state) { return state.age() >= maxAge; }
}
