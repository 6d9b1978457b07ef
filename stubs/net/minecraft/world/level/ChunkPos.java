// Stand-in.
package net.minecraft.world.level;

public class ChunkPos {
	public final int x, z;
	public ChunkPos(int x, int z) { this.x = x; this.z = z; }
	public ChunkPos(net.minecraft.core.BlockPos pos) { this(pos.x() >> 4, pos.z() >> 4); }
	public boolean equals(Object o) { return o instanceof ChunkPos c && c.x == x && c.z == z; }
	public int hashCode() { return 31 * x + z; }
}
