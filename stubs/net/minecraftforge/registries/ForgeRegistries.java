// Stands in for Forge.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
    public static final Registry BLOCKS = new Registry();

    public static class Registry {
        private final Map<Block, String> ids = new HashMap<>();

        public <T extends Block> T register(String id, T block) {
            ids.put(block, id);
            return block;
        }

        /**
         * String key here; Forge returns a ResourceLocation.
         */
        public String getKey(Block block) { return ids.get(block); }
    }
}
