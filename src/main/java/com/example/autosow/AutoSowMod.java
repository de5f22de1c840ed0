/*
 * Replants fully grown crops that a player breaks, as long as that player carries the crop's seed
 * item. A Forge config spec is built once in a static block and holds a master switch plus one
 * toggle per crop id. The constructor registers that spec, subscribes the instance to the event
 * bus and fills a block-to-seed table. On a qualifying break, the handler cancels the event,
 * destroys the crop with drops and takes one seed. A background thread then asks the server to
 * place a fresh crop about 100 ms later. The position stays in a shared set until shortly after
 * replanting, and every break there is cancelled meanwhile.
 */
package com.example.autosow;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;

@Mod(AutoSowMod.MOD_ID)
public class AutoSowMod {
    public static final String MOD_ID = "autosow";
    /**
     * Filled by the constructor; a crop missing from this table gets an empty stack from
     * findSeedsForCrop, so it is never replanted.
     */
    private static final Map<Block, Item> CROP_TO_SEED_MAP = new HashMap<>();
    /**
     * A concurrent set because the handler and the background threads add and remove positions;
     * while a position is here, any break at it is cancelled.
     */
    private final Set<BlockPos> recentlyPlanted = ConcurrentHashMap.newKeySet();

    public static class Config {
        public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
        public static final ForgeConfigSpec SPEC;

        public static final ForgeConfigSpec.BooleanValue ENABLED;
        public static final Map<String, ForgeConfigSpec.BooleanValue> CROP_SETTINGS;

        static {
            // Each push nests the following values under a section, so the two pushes must match
            // the two pops below before build is called.
            BUILDER.push("AutoSow Settings");
            
            ENABLED = BUILDER
                    .comment("Enable/Disable AutoSow functionality")
                    .define("enabled", true);

            BUILDER.push("Crop Settings");
            CROP_SETTINGS = new HashMap<>();
            
            String[] defaultCrops = {
                "minecraft:wheat",
                "minecraft:carrots",
                "minecraft:potatoes",
                "minecraft:beetroots"
            };

            for (String cropId : defaultCrops) {
                // The key is derived from the id: "minecraft:wheat" becomes
                // "enable_minecraft_wheat", defaulting to true; the map stays keyed by the raw id
                // that onBlockBreak looks up.
                CROP_SETTINGS.put(cropId, BUILDER
                    .define("enable_" + cropId.replace(":", "_"), true));
            }
            
            BUILDER.pop();
            BUILDER.pop();

            SPEC = BUILDER.build();
        }
    }

    public AutoSowMod() {
        // Referencing Config here loads the class, so SPEC is already built by its static block.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        MinecraftForge.EVENT_BUS.register(this);
        initializeCropMapping();
    }

    private void initializeCropMapping() {
        CROP_TO_SEED_MAP.put(Blocks.WHEAT, Items.WHEAT_SEEDS);
        CROP_TO_SEED_MAP.put(Blocks.CARROTS, Items.CARROT);
        CROP_TO_SEED_MAP.put(Blocks.POTATOES, Items.POTATO);
        CROP_TO_SEED_MAP.put(Blocks.BEETROOTS, Items.BEETROOT_SEEDS);
    }

    /**
     * HIGHEST priority lets this handler cancel the break before lower-priority listeners see it.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onBlockBreak(BlockEvent.BreakEvent event) {
        if (!Config.ENABLED.get()) return;

        Player player = event.getPlayer();
        Level world = (Level) event.getLevel();
        BlockPos pos = event.getPos();
        BlockState state = event.getState();

        // Checked before the crop test, so any block at a pending position is protected, crop or
        // not.
        if (recentlyPlanted.contains(pos)) {
            event.setCanceled(true);
            return;
        }

        if (!(state.getBlock() instanceof CropBlock)) return;

        try {
            CropBlock cropBlock = (CropBlock) state.getBlock();
            
            // Younger crops fall through and break normally.
            if (!cropBlock.isMaxAge(state)) return;

            String cropId = ForgeRegistries.BLOCKS.getKey(state.getBlock()).toString();
            // Any CropBlock whose id is not one of the configured entries is left alone.
            if (!Config.CROP_SETTINGS.containsKey(cropId) || !Config.CROP_SETTINGS.get(cropId).get()) {
                return;
            }

            ItemStack seeds = findSeedsForCrop(player, cropBlock);
            if (!seeds.isEmpty()) {
                // The normal break is cancelled and replaced by destroyBlock with drops, which
                // leaves air, the state the replant step requires.
                event.setCanceled(true);
                world.destroyBlock(pos, true, player);

                if (!player.isCreative()) {
                    // The stack is the one found in the player's hands or inventory, so shrinking
                    // it spends one seed from that slot.
                    seeds.shrink(1);
                }

                // Added before the thread starts, so breaks during the delay are cancelled.
                recentlyPlanted.add(pos);

                world.scheduleTick(pos, cropBlock, 2);
                
                // Replant once the broken block has cleared, then release the position shortly after
                new Thread(() -> {
                    try {
                        Thread.sleep(100);
                        // Runs the placement on the server thread and waits for it to finish.
                        world.getServer().executeBlocking(() -> {
                            // If something filled the spot meanwhile, nothing is planted and the
                            // position is released at once.
                            if (world.getBlockState(pos).isAir()) {
                                // The default state is the crop at its youngest age; flag 3
                                // updates neighbours and sends the change to clients.
                                world.setBlock(pos, cropBlock.defaultBlockState(), 3);
                                
                                new Thread(() -> {
                                    try {
                                        // Keeps the new crop protected for another 250 ms before
                                        // breaks there are allowed again.
                                        Thread.sleep(250);
                                        recentlyPlanted.remove(pos);
                                    } catch (InterruptedException e) {
                                        recentlyPlanted.remove(pos);
                                    }
                                }).start();
                            } else {
                                recentlyPlanted.remove(pos);
                            }
                        });
                    } catch (Exception e) {
                        recentlyPlanted.remove(pos);
                    }
                }).start();
            }
        } catch (Exception e) {
            // Errors are printed and the position is freed, so it cannot stay blocked.
            System.out.println("AutoSow encountered an error: " + e.getMessage());
            recentlyPlanted.remove(pos);
        }
    }

    private ItemStack findSeedsForCrop(Player player, CropBlock crop) {
        Item seedItem = CROP_TO_SEED_MAP.get(crop);
        if (seedItem == null) return ItemStack.EMPTY;

        // Search order is main hand, then offhand, then the main inventory in slot order; the
        // first matching stack is returned.
        ItemStack mainHand = player.getMainHandItem();
        if (!mainHand.isEmpty() && mainHand.getItem() == seedItem) {
            return mainHand;
        }

        ItemStack offHand = player.getOffhandItem();
        if (!offHand.isEmpty() && offHand.getItem() == seedItem) {
            return offHand;
        }

        for (ItemStack stack : player.getInventory().items) {
            if (!stack.isEmpty() && stack.getItem() == seedItem) {
                return stack;
            }
        }

        return ItemStack.EMPTY;
    }
}
