// Stand-in.
package net.minecraft.server.level;

import java.util.*;
import java.util.concurrent.*;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	public final Set<ChunkPos> generated = ConcurrentHashMap.newKeySet();
	public ServerLevel(MinecraftServer server) { this.server = server; }
	public MinecraftServer getServer() { return server; }
	public ServerLevel getChunkSource() { return this; }
	/**
	 * Only records the position, and only when load is true.
	 */
	public void getChunk(int x, int z, net.minecraft.world.level.chunk.status.ChunkStatus status, boolean load) { if (load) generated.add(new ChunkPos(x, z)); }
	public boolean hasChunkAt(BlockPos pos) { return generated.contains(new ChunkPos(pos)); }
}
