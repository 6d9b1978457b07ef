// Stand-in.
package net.minecraft.client.multiplayer;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.*;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public record ClientPacketListener(ServerPlayer player) {
	public void sendCommand(String line) {
		ServerLevel level = (ServerLevel) player.level();
		// Runs the command on the server thread at the player's own permission level instead of
		// sending a packet.
		level.getServer().execute(() -> {
			try {
				level.getServer().dispatcher.execute(line, new CommandSourceStack(level, player, player.permission));
			} catch (IllegalArgumentException e) {
				player.sendSystemMessage(Component.literal(e.getMessage()));
			}
		});
	}
	public void send(CustomPacketPayload payload) { PayloadRegistrar.SERVERBOUND.get(payload.type()).accept(payload, player); }
}
