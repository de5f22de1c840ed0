package com.example.autosow;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.registries.ForgeRegistries;

/** Plays the host's part: loads AutoSowMod and breaks fully grown wheat as the server does. */
public class AutoSowExample {
    public static void main(String[] args) throws InterruptedException {
        new AutoSowMod();
        Level level = new Level();
        BlockPos pos = new BlockPos(0, 64, 0);
        level.setBlock(pos, Blocks.WHEAT.getStateForAge(7), 3);
        Player player = new Player();
        ItemStack seeds = new ItemStack(Items.WHEAT_SEEDS, 10);
        player.getInventory().items.add(seeds);

        BlockEvent.BreakEvent event = new BlockEvent.BreakEvent(level, pos, level.getBlockState(pos), player);
        if (!MinecraftForge.EVENT_BUS.post(event)) {
            level.destroyBlock(pos, true, player);
        }
        Thread.sleep(500);

        for (BlockState drop : level.drops) {
            System.out.println("Dropped: " + ForgeRegistries.BLOCKS.getKey(drop.getBlock()) + " age " + drop.age());
        }
        BlockState now = level.getBlockState(pos);
        System.out.println("Now at the spot: " + ForgeRegistries.BLOCKS.getKey(now.getBlock()) + " age " + now.age());
        System.out.println("Seeds left: " + seeds.getCount() + " of 10");
    }
}
