/*
 * Collects serverbound payload registrations in a static list and replays them when the mod event
 * bus fires RegisterPayloadHandlersEvent. Callers of addNetworkMessage only queue a playToServer
 * call, so a message must be added before that event fires or that firing will not register it.
 */
package com.sellavex.chunkitlite;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("chunkit_lite")
public class ChunkitLiteMod {
	/**
	 * Queued registrations in the order they were added; being static, the list holds entries
	 * added before the mod instance is built.
	 */
	private static final List<Consumer<PayloadRegistrar>> MESSAGES = new ArrayList<>();

	public ChunkitLiteMod(IEventBus modEventBus) {
		// Each queued entry asks the event for a registrar with version "1" and registers its own
		// type, codec and handler there.
		modEventBus.addListener(RegisterPayloadHandlersEvent.class, event -> MESSAGES.forEach(message -> message.accept(event.registrar("1"))));
	}

	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> type, StreamCodec<RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		MESSAGES.add(registrar -> registrar.playToServer(type, codec, handler));
	}
}
