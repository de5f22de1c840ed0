/*
 * Drives AutoSowMod through the stub event bus as a server would: each test plants a crop at a
 * fresh spot, posts a break as the player, then checks whether it was canceled, what dropped, how
 * many seeds were used and what the spot holds later. The mod is built once per class, so whatever
 * it registers is shared by all tests, while each test gets its own level, player and five
 * inventory seeds.
 */
package com.example.autosow;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.*;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

class AutoSowModTest {
    static { new AutoSowMod(); }
    static final BlockState GROWN = Blocks.WHEAT.getStateForAge(7);
    /**
     * Static, so x keeps climbing across test instances and no spot is planted twice in one run.
     */
    static int lastX;
    final Level level = new Level();
    final Player player = new Player();
    final ItemStack seeds = new ItemStack(Items.WHEAT_SEEDS, 5);

    {
        player.getInventory().items.add(seeds);
    }

    BlockPos plant(BlockState state) {
        BlockPos pos = new BlockPos(++lastX, 64, 0);
        level.setBlock(pos, state, 3);
        return pos;
    }

    boolean breakIsCanceled(BlockPos pos) {
        return MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, level.getBlockState(pos), player));
    }

    /**
     * Polls every 10 ms and fails the test once five seconds pass without the condition holding.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !condition.getAsBoolean(); Thread.sleep(10)) {
            assertTrue(System.currentTimeMillis() < end);
        }
    }

    @Test
    void replantsGrownCropWithSeedFromInventoryAndGuardsTheSpot() throws InterruptedException {
        BlockPos pos = plant(GROWN);
        assertTrue(breakIsCanceled(pos));
        // Expects the ripe state as the only drop and one seed taken, 5 to 4.
        assertEquals(List.of(GROWN), level.drops);
        assertEquals(4, seeds.getCount());
        await(() -> level.getBlockState(pos).equals(Blocks.WHEAT.defaultBlockState()));
        // Right after the replant a second break is still canceled; the await below expects that
        // to lapse.
        assertTrue(breakIsCanceled(pos));
        await(() -> !breakIsCanceled(pos));
        level.setBlock(pos, GROWN, 3);
        assertTrue(breakIsCanceled(pos));
        level.setBlock(pos, new Block().defaultBlockState(), 3);
        await(() -> !breakIsCanceled(pos));
    }

    @Test
    void otherBreaksGoThroughAndTakeNoSeed() {
        assertSame(AutoSowMod.Config.SPEC, ModLoadingContext.get().configs.get(ModConfig.Type.COMMON));
        for (BlockState state : List.of(Blocks.WHEAT.getStateForAge(6), Blocks.CARROTS.getStateForAge(7),
                new CropBlock(7).getStateForAge(7))) {
            // Age 6 wheat, ripe carrots and a ripe crop block with no registry id must all break
            // normally.
            assertFalse(breakIsCanceled(plant(state)));
        }
        for (ForgeConfigSpec.BooleanValue setting : List.of(AutoSowMod.Config.ENABLED,
                AutoSowMod.Config.CROP_SETTINGS.get("minecraft:wheat"))) {
            // Switching off either the global flag or the wheat entry lets a ripe wheat break go
            // through.
            setting.set(false);
            assertFalse(breakIsCanceled(plant(GROWN)));
            setting.set(true);
        }
        assertEquals(5, seeds.getCount());
    }

    @Test
    void takesSeedFromMainHandThenOffHandAndNoneInCreative() {
        player.mainHand = new ItemStack(Items.WHEAT_SEEDS, 5);
        player.offHand = new ItemStack(Items.WHEAT_SEEDS, 5);
        assertTrue(breakIsCanceled(plant(GROWN)));
        // Main hand pays first, 5 to 4; the off hand is used only once the main hand is empty.
        assertEquals(4, player.mainHand.getCount());
        player.mainHand = ItemStack.EMPTY;
        assertTrue(breakIsCanceled(plant(GROWN)));
        player.creative = true;
        assertTrue(breakIsCanceled(plant(GROWN)));
        // Off hand paid for the second break only; the creative break took no seed.
        assertEquals(4, player.offHand.getCount());
    }
}
