/*
 * JUnit tests that drive the mod through the example class's helpers, each calling start first so
 * every test gets a new server, level and players. They check the area the command generates and
 * the cleanup afterwards, who may run the command and when a new run is refused, that the key
 * opens the menu only through the server message path, and that the menu buttons start and stop a
 * run, show its progress and close the menu.
 */
package com.sellavex.chunkitlite;

import static com.sellavex.chunkitlite.ChunkItLiteExample.*;
import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

import com.sellavex.chunkitlite.network.OpenguiMessage;

import net.minecraft.Util;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.server.level.*;
import net.minecraft.world.level.ChunkPos;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class ChunkItLiteTest {
	/**
	 * Goes through the client listener so an unknown command becomes a chat line instead of an
	 * exception; sync then waits for the server thread.
	 */
	static void command(ServerPlayer player, String line) {
		new ClientPacketListener(player).sendCommand(line);
		sync();
	}

	/**
	 * Calls the dispatcher directly on the test thread at permission 4 and returns the command's
	 * result; a null player stands for the console.
	 */
	static int runAs(ServerPlayer player) {
		return server.dispatcher.execute("chunkitlite", new CommandSourceStack(level, player, 4));
	}

	@Test(timeout = 120000)
	public void commandGeneratesTheSquareAroundThePlayer() throws Exception {
		start();
		command(operator, "chunkitlite");
		// Takes the boss bar while the run is still active so its final progress can be checked
		// after it finishes.
		ServerBossEvent bar = operator.bossBars.iterator().next();
		awaitFinished();
		// The operator is in chunk (-3, 18), so x from -13 to 7 and z from 8 to 28 is the 21 by 21
		// square, 441 chunks, within 10 of it. Each remove must succeed, so every chunk was
		// generated, and the isEmpty check below shows that nothing outside the square was.
		for (int x = -13; x <= 7; x++) for (int z = 8; z <= 28; z++) assertTrue(level.generated.remove(new ChunkPos(x, z)));
		// The bar reached 1 and is detached, and the finish message is the only chat line.
		assertTrue(level.generated.isEmpty() && operator.bossBars.isEmpty() && bar.progress == 1 && operator.chat.size() == 1);
	}

	@Test(timeout = 10000)
	public void refusesTheConsoleNonOperatorsAndASecondRun() throws Exception {
		start();
		// A source with no player gets 0.
		assertEquals(0, runAs(null));
		ServerPlayer guest = new ServerPlayer(level, 0, 64, 0, 0);
		command(guest, "chunkitlite");
		// At permission 0 the command is not visible, so the dispatcher reports it as unknown.
		assertEquals(List.of("Unknown or incomplete command: chunkitlite"), guest.chat);
		command(operator, "chunkitlite");
		// With the operator's run active, another start returns 0 even at permission 4, and the
		// guest gets no boss bar.
		assertEquals(0, runAs(guest));
		assertTrue(guest.bossBars.isEmpty());
		command(operator, "chunkitlite stop");
		// A start sent right after stop still returns 0.
		assertEquals(0, runAs(operator));
		awaitFinished();
	}

	@Test
	public void keyOpensTheMenuThroughTheMessageOnly() {
		start();
		// In an unloaded chunk, only the server's handling opens the menu.
		mc.player = new LocalPlayer(level, 0, 64, 0, mc.player.connection);
		pressG(true);
		assertTrue(mc.screen instanceof ChunkItMenuScreen);
		mc.screen = null;
		// The key is still down from the first press, so this is not a new press and nothing is
		// sent.
		pressG(true);
		pressG(false);
		// Calling the local action directly, without the message, must not open the menu.
		OpenguiMessage.pressAction(mc.player, 0, 0);
		// The same message in a CLIENTBOUND context must not open it either.
		OpenguiMessage.handleData(new OpenguiMessage(0, 0), new IPayloadContext(PacketFlow.CLIENTBOUND, operator, null));
		// Lets any queued screen change land before the menu is checked as still closed.
		sync();
		assertNull(mc.screen);
	}

	@Test(timeout = 10000)
	public void menuButtonsStartAndStopARunThatTheMenuShows() throws Exception {
		start();
		mc.setScreen(new ChunkItMenuScreen());
		assertFalse(mc.screen.isPauseScreen());
		click("START PREGEN");
		Thread.sleep(500);
		click("STOP");
		awaitFinished();
		int processed = ChunkItEngine.currentProcessedChunks.get();
		// A count strictly between 0 and 441 shows the run stopped partway.
		assertTrue(processed > 0 && processed < 441 && operator.bossBars.isEmpty());
		// For example, 120 processed chunks gives "120/441" and 120 / 441 * 100 = 27.2, shown as
		// "27%".
		assertTrue(draw().stream().map(t -> t.text()).toList().containsAll(List.of("§bChunks: §f" + processed + "/441", (int) ((float) processed / 441 * 100) + "%", "[player model]")));
		click("GET FULL VERSION");
		// The button asks the platform to open a link, and Util.opened records that link.
		assertEquals("https://donate.example/modmaker", Util.opened);
		click("EXIT");
		assertNull(mc.screen);
	}
}
