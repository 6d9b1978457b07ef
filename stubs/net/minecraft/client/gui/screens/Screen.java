// Stand-in.
package net.minecraft.client.gui.screens;

import java.util.*;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.Button;

public abstract class Screen {
	public int width, height;
	protected final Font font = new Font();
	private final List<Button> buttons = new ArrayList<>();
	protected Screen(net.minecraft.network.chat.Component title) {}
	public void init(int width, int height) { this.width = width; this.height = height; init(); }
	protected void init() {}
	protected void addRenderableWidget(Button button) { buttons.add(button); }
	public void renderBackground(GuiGraphics gui, int mouseX, int mouseY, float partialTicks) {}
	public void onClose() { net.minecraft.client.Minecraft.getInstance().setScreen(null); }
	public boolean isPauseScreen() { return true; }
	public void render(GuiGraphics gui, int mouseX, int mouseY, float partialTicks) { for (Button b : buttons) gui.drawCenteredString(font, b.label(), b.x() + b.width() / 2, b.y() + 6, -1); }
	/**
	 * Presses every button under the point, whatever the mouse button; Minecraft stops at the
	 * first widget that accepts the click.
	 */
	public void mouseClicked(double x, double y, int button) { for (Button b : buttons) if (x >= b.x() && x < b.x() + b.width() && y >= b.y() && y < b.y() + b.height()) b.onPress().onPress(b); }
}
