// Stands in for Minecraft's Blocks, each registered under its id.
package net.minecraft.world.level.block;

import static net.minecraftforge.registries.ForgeRegistries.BLOCKS;

public class Blocks {
    public static final Block AIR = BLOCKS.register("minecraft:air", new Block());
    public static final CropBlock WHEAT = BLOCKS.register("minecraft:wheat", new CropBlock(7));
    public static final CropBlock CARROTS = BLOCKS.register("minecraft:carrots", new CropBlock(7));
    public static final CropBlock POTATOES = BLOCKS.register("minecraft:potatoes", new CropBlock(7));
    public static final CropBlock BEETROOTS = BLOCKS.register("minecraft:beetroots", new CropBlock(3));
}
