/*
 * Drives the mod end to end in one process. start wires the mod's listeners onto a fresh event
 * bus, fires the setup and registration events, and builds a server, a level, an operator at
 * permission 2 and a client player linked to that operator. The other helpers press G, render the
 * open screen into a GuiGraphics that records drawn text, click a button by the position of its
 * label, and poll the operator's chat for the finish message. main chains these: it opens the
 * menu, starts and stops a run, prints the menu and results, then uses the remaining buttons.
 */
package com.sellavex.chunkitlite;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.lwjgl.glfw.GLFW;

import com.sellavex.chunkitlite.init.ChunkitLiteModKeyMappings;
import com.sellavex.chunkitlite.network.OpenguiMessage;

import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.level.chunk.status.ChunkStatus;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

/** Plays the game's part around the mod. */
public class ChunkItLiteExample {
	/**
	 * Shared state that the tests reach through a static import; start replaces it on every call.
	 */
	static MinecraftServer server;
	static ServerLevel level;
	static ServerPlayer operator;
	/**
	 * The client is a single instance, so its player and screen carry over between runs unless
	 * start resets them.
	 */
	static final Minecraft mc = Minecraft.getInstance();

	/**
	 * Order matters: listener classes are registered before the events are posted, and the server
	 * must exist before RegisterCommandsEvent takes its dispatcher.
	 */
	static void start() {
		IEventBus bus = BusBuilder.builder().build();
		new ChunkitLiteMod(bus);
		bus.register(ChunkItEngine.class);
		bus.register(OpenguiMessage.class);
		bus.register(ChunkitLiteModKeyMappings.class);
		server = new MinecraftServer();
		bus.post(new FMLCommonSetupEvent());
		bus.post(new RegisterPayloadHandlersEvent());
		bus.post(new RegisterKeyMappingsEvent());
		bus.post(new RegisterCommandsEvent(server.dispatcher));
		level = new ServerLevel(server);
		// Loads the chunk under the operator: block x -40 >> 4 = -3 and block z 300 >> 4 = 18, so
		// the level reports that position as loaded.
		level.getChunk(-3, 18, ChunkStatus.FULL, true);
		operator = new ServerPlayer(level, -40, 64, 300, 2);
		// Same position as the operator; its connection delivers commands and payloads as the
		// operator.
		mc.player = new LocalPlayer(level, -40, 64, 300, new ClientPacketListener(operator));
		// Clears any screen left open by an earlier run.
		mc.screen = null;
	}

	static void sync() {
		// Each side has one worker thread that runs its tasks in order, so an empty task finishes
		// only after every earlier one. The server is drained first, so client tasks queued by
		// server tasks are also done before this returns.
		CompletableFuture.runAsync(() -> {}, server).thenRunAsync(() -> {}, mc).join();
	}

	static void pressG(boolean down) {
		// Works only after start, because the mapping is looked up by key code in the registry
		// filled by RegisterKeyMappingsEvent.
		KeyMapping.set(GLFW.GLFW_KEY_G, down);
		sync();
	}

	/**
	 * Renders with the mouse at (0, 0) and returns only the text the screen drew.
	 */
	static List<GuiGraphics.Text> draw() {
		GuiGraphics gui = new GuiGraphics();
		mc.screen.render(gui, 0, 0, 0);
		return gui.texts;
	}

	static void click(String label) {
		// Clicks at the first drawn text that contains the label; get() throws if none matches.
		// Labels are drawn at the button's centre x and 6 pixels below its top, which falls inside
		// any button taller than 6.
		GuiGraphics.Text at = draw().stream().filter(t -> t.text().contains(label)).findFirst().get();
		mc.screen.mouseClicked(at.x(), at.y(), 0);
	}

	/**
	 * Checks every 20 ms with no limit of its own, so callers rely on test timeouts to stop a run
	 * that never finishes.
	 */
	static void awaitFinished() throws InterruptedException {
		while (operator.chat.stream().noneMatch(line -> line.contains("Finished!"))) Thread.sleep(20);
	}

	static void print(String heading) {
		System.out.println(heading);
		// Strips formatting codes, a section sign plus one character, so only plain text is
		// printed.
		draw().forEach(t -> System.out.println("  " + t.text().replaceAll("§.", "")));
	}

	public static void main(String[] args) throws InterruptedException {
		start();
		pressG(true);
		pressG(false);
		print("Menu after pressing G:");
		click("START PREGEN");
		// Gives the run three seconds of progress before the menu is printed a second time.
		Thread.sleep(3000);
		print("Menu 3 s after START PREGEN:");
		click("STOP");
		awaitFinished();
		// The chunk count includes the chunk that start preloaded.
		System.out.println(("Chat: " + operator.chat).replaceAll("§.", "") + "\nChunks generated: " + level.generated.size());
		click("GET FULL VERSION");
		click("EXIT");
		System.out.println("Menu open after EXIT: " + (mc.screen != null));
	}
}
