/*
 * Defines the client key binding, G by default, and registers it when the key-mapping event fires.
 * The overridden setDown acts only on the up-to-down edge: it sends an OpenguiMessage with two
 * zero arguments to the server and then calls OpenguiMessage.pressAction locally with the same
 * arguments.
 */
package com.sellavex.chunkitlite.init;

import org.lwjgl.glfw.GLFW;

import com.sellavex.chunkitlite.network.OpenguiMessage;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

@EventBusSubscriber(value = Dist.CLIENT)
public class ChunkitLiteModKeyMappings {
	public static final KeyMapping OPENGUI = new KeyMapping("key.chunkit_lite.opengui", GLFW.GLFW_KEY_G, "key.categories.misc") {
		// State from the previous setDown call, so a key held down or reported down twice triggers
		// only once.
		private boolean wasDown;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			if (isDown && !wasDown) {
				Minecraft.getInstance().player.connection.send(new OpenguiMessage(0, 0));
				OpenguiMessage.pressAction(Minecraft.getInstance().player, 0, 0);
			}
			// Updated after the check so the next call compares against this one; a release resets
			// it, letting the next press trigger again.
			wasDown = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(OPENGUI);
	}
}
