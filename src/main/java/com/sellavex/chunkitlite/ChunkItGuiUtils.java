/*
 * Wraps the inventory entity renderer so a caller gives a bottom-centre point and a scale instead
 * of a full box.
 */
package com.sellavex.chunkitlite;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.world.entity.player.Player;

public class ChunkItGuiUtils {
	public static void drawPlayerOnScreen(GuiGraphics gui, int x, int y, int scale, int mouseX, int mouseY, Player player) {
		// The box is 2*scale wide and 2*scale tall, with (x, y) at its bottom centre; for x=100,
		// y=200, scale=30 it runs from (70, 170) to (130, 200).
		InventoryScreen.renderEntityInInventoryFollowsMouse(gui, x - scale, y - 2 * scale, x + scale, y, scale, 0.0625f, mouseX, mouseY, player);
	}
}
