// Stands in for Minecraft.
package net.minecraft.world.item;

public class Items {
    /**
     * Plain unregistered items, unlike Minecraft's registered ones.
     */
    public static final Item WHEAT_SEEDS = new Item(), CARROT = new Item(), POTATO = new Item(),
            BEETROOT_SEEDS = new Item();
}
