// Stands in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.item.ItemStack;

public class Player {
    public ItemStack mainHand = ItemStack.EMPTY, offHand = ItemStack.EMPTY;
    public boolean creative;
    private final Inventory inventory = new Inventory();

    public ItemStack getMainHandItem() { return mainHand; }
    public ItemStack getOffhandItem() { return offHand; }
    public Inventory getInventory() { return inventory; }
    public boolean isCreative() { return creative; }

    public static class Inventory {
        /**
         * Growable list that starts empty here; Minecraft's has 36 fixed slots.
         */
        public final List<ItemStack> items = new ArrayList<>();
    }
}
