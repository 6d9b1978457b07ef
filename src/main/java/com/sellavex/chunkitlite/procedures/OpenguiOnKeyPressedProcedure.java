/*
 * Opens a new ChunkItMenuScreen, posting the change to the client executor so it runs on the
 * client thread even when called from another one.
 */
package com.sellavex.chunkitlite.procedures;

import com.sellavex.chunkitlite.ChunkItMenuScreen;

import net.minecraft.client.Minecraft;

public class OpenguiOnKeyPressedProcedure {
	public static void execute() {
		Minecraft.getInstance().execute(() -> Minecraft.getInstance().setScreen(new ChunkItMenuScreen()));
	}
}
