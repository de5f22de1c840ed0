// Stands in for Forge's ForgeRegistries: maps blocks to their ids.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
    public static final Registry BLOCKS = new Registry();

    public static class Registry {
        private final Map<Block, String> ids = new HashMap<>();

        public synchronized <T extends Block> T register(String id, T block) {
            ids.put(block, id);
            return block;
        }

        public synchronized String getKey(Block block) { return ids.get(block); }
    }
}
