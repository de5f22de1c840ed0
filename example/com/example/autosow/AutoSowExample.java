/*
 * Sets one ripe wheat block and a player with ten seeds in the inventory, posts the break a server
 * would post, destroys the block only if no listener canceled it, then prints the drops, the block
 * left at the spot and the seeds left.
 */
package com.example.autosow;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

// Plays the host: loads AutoSowMod and breaks fully grown wheat as the server does.
public class AutoSowExample {
    public static void main(String[] args) throws InterruptedException {
        new AutoSowMod();
        Level level = new Level();
        BlockPos pos = new BlockPos(0, 64, 0);
        level.setBlock(pos, Blocks.WHEAT.getStateForAge(7), 3);
        Player player = new Player();
        ItemStack seeds = new ItemStack(Items.WHEAT_SEEDS, 10);
        player.getInventory().items.add(seeds);
        // post returns true when a listener canceled the break, and the host then skips its own
        // destroy, so a canceled break never reaches the drops list.
        if (!MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, level.getBlockState(pos), player))) {
            level.destroyBlock(pos, true, player);
        }
        Thread.sleep(500);
        System.out.println("Dropped: " + level.drops);
        System.out.println("Now: " + level.getBlockState(pos));
        System.out.println("Seeds left: " + seeds.getCount());
    }
}
