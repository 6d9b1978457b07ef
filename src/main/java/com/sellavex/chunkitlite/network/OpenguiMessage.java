/*
 * Defines a payload of two ints that the server decodes and then handles on its main thread, where
 * a type of 0 runs the open-menu procedure. Registration at common setup binds the type id, the
 * codec and the handler together.
 */
package com.sellavex.chunkitlite.network;

import com.sellavex.chunkitlite.ChunkitLiteMod;
import com.sellavex.chunkitlite.procedures.OpenguiOnKeyPressedProcedure;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber
public record OpenguiMessage(int eventType, int pressedms) implements CustomPacketPayload {
	public static final Type<OpenguiMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("chunkit_lite", "key_opengui"));
	/**
	 * The writer and reader must keep the same field order, eventType then pressedms, or the two
	 * values arrive swapped.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, OpenguiMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, OpenguiMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new OpenguiMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public Type<OpenguiMessage> type() {
		return TYPE;
	}

	public static void handleData(final OpenguiMessage message, final IPayloadContext context) {
		// Only packets sent to the server are handled; any other direction is ignored.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// If the queued work throws, the sender is disconnected with the exception's message.
			context.enqueueWork(() -> pressAction(context.player(), message.eventType, message.pressedms)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.level();
		// Does nothing when the sender's own chunk is not loaded.
		if (!world.hasChunkAt(entity.blockPosition()))
			return;
		// Any type other than 0 is ignored.
		if (type == 0) {

			OpenguiOnKeyPressedProcedure.execute();
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ChunkitLiteMod.addNetworkMessage(TYPE, STREAM_CODEC, OpenguiMessage::handleData);
	}
}
