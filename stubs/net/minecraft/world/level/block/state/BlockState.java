// Stands in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public record BlockState(Block block, int age) {
    public Block getBlock() { return block; }
    /**
     * Ignores cave and void air, unlike Minecraft.
     */
    public boolean isAir() { return block == Blocks.AIR; }
}
