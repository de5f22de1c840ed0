// Stands in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    /**
     * A plain unregistered Block, unlike Minecraft's registered air block.
     */
    public static final Block AIR = new Block();
    public static final CropBlock WHEAT = crop("wheat", 7), CARROTS = crop("carrots", 7),
            POTATOES = crop("potatoes", 7), BEETROOTS = crop("beetroots", 3);

    private static CropBlock crop(String name, int maxAge) {
        return ForgeRegistries.BLOCKS.register("minecraft:" + name, new CropBlock(maxAge));
    }
}
