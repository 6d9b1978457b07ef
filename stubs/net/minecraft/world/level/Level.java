// Stand-in.
package net.minecraft.world.level;

public abstract class Level {
	public abstract boolean hasChunkAt(net.minecraft.core.BlockPos pos);
}
