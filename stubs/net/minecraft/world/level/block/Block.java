// Stands in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Block {
    public BlockState defaultBlockState() { return new BlockState(this, 0); }
    /**
     * Minecraft prints Block{id} instead.
     */
    public String toString() { return String.valueOf(ForgeRegistries.BLOCKS.getKey(this)); }
}
