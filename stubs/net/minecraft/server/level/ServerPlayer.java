// Stand-in.
package net.minecraft.server.level;

import java.util.*;
import java.util.concurrent.*;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
	public final int permission;
	public final List<String> chat = new CopyOnWriteArrayList<>();
	public final Set<ServerBossEvent> bossBars = ConcurrentHashMap.newKeySet();
	public ServerPlayer(ServerLevel level, double x, double y, double z, int permission) { super(level, x, y, z); this.permission = permission; }
	/**
	 * Stores the text instead of sending it to a client.
	 */
	public void sendSystemMessage(net.minecraft.network.chat.Component message) { chat.add(message.text()); }
}
