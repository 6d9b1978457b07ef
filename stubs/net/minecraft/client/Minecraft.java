// Stand-in.
package net.minecraft.client;

import java.util.concurrent.*;

import net.minecraft.client.gui.screens.Screen;

public class Minecraft implements Executor {
	private static final Minecraft INSTANCE = new Minecraft();
	private final Executor thread = Executors.newSingleThreadExecutor(r -> { Thread t = new Thread(r); t.setDaemon(true); return t; });
	public net.minecraft.client.player.LocalPlayer player;
	public Screen screen;
	public static Minecraft getInstance() { return INSTANCE; }
	public void execute(Runnable task) { thread.execute(task); }
	/**
	 * Only stores the screen and calls init; Minecraft also closes the old screen first.
	 */
	public void setScreen(Screen screen) { this.screen = screen; if (screen != null) screen.init(854, 480); }
}
