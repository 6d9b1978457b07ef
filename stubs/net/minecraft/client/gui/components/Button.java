// Stand-in.
package net.minecraft.client.gui.components;

public record Button(String label, OnPress onPress, int x, int y, int width, int height) {
	public interface OnPress { void onPress(Button button); }
	public static Button builder(net.minecraft.network.chat.Component message, OnPress onPress) { return new Button(message.text(), onPress, 0, 0, 0, 0); }
	public Button bounds(int x, int y, int width, int height) { return new Button(label, onPress, x, y, width, height); }
	public Button build() { return this; }
}
