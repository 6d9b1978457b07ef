// Stand-in.
package net.neoforged.neoforge.network.registration;

import java.util.*;
import java.util.function.*;

import io.netty.buffer.Unpooled;
import net.minecraft.network.*;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.*;
import net.neoforged.neoforge.network.handling.*;

public class PayloadRegistrar {
	public static final Map<Object, BiConsumer<Object, ServerPlayer>> SERVERBOUND = new HashMap<>();
	public <T extends CustomPacketPayload> void playToServer(CustomPacketPayload.Type<T> type, StreamCodec<RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		// Calls the handler at once on the sending thread; NeoForge uses its network thread.
		SERVERBOUND.put(type, (payload, sender) -> {
			RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
			codec.encoder().accept(buffer, (T) payload);
			handler.handle(codec.decoder().apply(buffer), new IPayloadContext(PacketFlow.SERVERBOUND, sender, new Connection()));
		});
	}
}
