// Stand-in.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientPacketListener;

public class LocalPlayer extends net.minecraft.world.entity.player.Player {
	public final ClientPacketListener connection;
	public LocalPlayer(net.minecraft.world.level.Level level, double x, double y, double z, ClientPacketListener connection) { super(level, x, y, z); this.connection = connection; }
}
