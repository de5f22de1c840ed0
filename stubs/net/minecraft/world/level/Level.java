// Stands in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import java.util.concurrent.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public final List<BlockState> drops = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new ConcurrentHashMap<>();
    private final Server server = new Server();

    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    /**
     * Ignores flags, unlike Minecraft.
     */
    public void setBlock(BlockPos pos, BlockState state, int flags) { blocks.put(pos, state); }
    /**
     * Does nothing here; Minecraft queues a block tick after the delay.
     */
    public void scheduleTick(BlockPos pos, Block block, int delay) { }
    public Server getServer() { return server; }

    public void destroyBlock(BlockPos pos, boolean drop, Player player) {
        BlockState broken = blocks.remove(pos);
        if (drop && broken != null) drops.add(broken);
    }

    public static class Server {
        public void executeBlocking(Runnable task) { task.run(); }
    }
}
