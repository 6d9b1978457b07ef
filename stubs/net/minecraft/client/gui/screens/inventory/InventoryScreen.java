// Placeholder.
package net.minecraft.client.gui.screens.inventory;

public class InventoryScreen {
	public static void renderEntityInInventoryFollowsMouse(net.minecraft.client.gui.GuiGraphics gui, int x1, int y1, int x2, int y2, int scale, float yOffset, float mouseX, float mouseY, net.minecraft.world.entity.player.Player entity) {
		// Draws a text marker in place of the entity.
		gui.drawString(null, "[player model]", (x1 + x2) / 2, y2, -1);
	}
}
