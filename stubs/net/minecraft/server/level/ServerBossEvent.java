// Stand-in.
package net.minecraft.server.level;

import java.util.*;
import java.util.concurrent.*;

public class ServerBossEvent extends net.minecraft.world.BossEvent {
	public float progress;
	private final Set<ServerPlayer> players = ConcurrentHashMap.newKeySet();
	public ServerBossEvent(net.minecraft.network.chat.Component name, BossBarColor color, BossBarOverlay overlay) {}
	/**
	 * Only stores the value; nothing is sent to players.
	 */
	public void setProgress(float progress) { this.progress = progress; }
	public void addPlayer(ServerPlayer player) { players.add(player); player.bossBars.add(this); }
	public void removeAllPlayers() { players.forEach(p -> p.bossBars.remove(this)); players.clear(); }
}
