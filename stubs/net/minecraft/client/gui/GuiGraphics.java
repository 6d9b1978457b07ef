// Stand-in.
package net.minecraft.client.gui;

import java.util.*;

public class GuiGraphics {
	public record Text(int x, int y, String text) {}
	public final List<Text> texts = new ArrayList<>();
	public void fill(int x1, int y1, int x2, int y2, int color) {}
	public void fillGradient(int x1, int y1, int x2, int y2, int from, int to) {}
	/**
	 * Records the text and position instead of drawing them; the font and colour are ignored.
	 */
	public void drawString(Font font, String text, int x, int y, int color) { texts.add(new Text(x, y, text)); }
	public void drawCenteredString(Font font, String text, int x, int y, int color) { drawString(font, text, x, y, color); }
}
