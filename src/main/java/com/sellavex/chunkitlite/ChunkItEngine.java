package com.sellavex.chunkitlite;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.status.ChunkStatus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber(modid = "chunkit_lite")
public class ChunkItEngine {
    /**
     * Guards against two runs at once; cleared only by the worker's final server-thread task.
     */
    private static final AtomicBoolean IS_PREGENERATING = new AtomicBoolean(false);
    private static volatile boolean stopRequested;
    /**
     * Set when a run starts and after each chunk; read by the menu's chunk count and radar.
     */
    public static final AtomicInteger currentTotalChunks = new AtomicInteger(0);
    public static final AtomicInteger currentProcessedChunks = new AtomicInteger(0);
    private static ServerBossEvent progressBar;
    /**
     * A radius of 10 gives 21 by 21 = 441 chunks around the player's chunk.
     */
    private static final int LITE_RADIUS = 10; // 21x21 chunk area

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.literal("chunkitlite")
                .requires(s -> s.hasPermission(2))
                .executes(c -> startLiteTask(c.getSource().getLevel(), c.getSource().getPlayer()))
                .then(Commands.literal("stop").executes(c -> { stopRequested = true; return 1; })));
    }

    public static int startLiteTask(ServerLevel level, ServerPlayer player) {
        // Returns 0 when a run is active or when no player issued the command, such as from the
        // console, so nothing starts.
        if (IS_PREGENERATING.get() || player == null) return 0;

        BlockPos centerPos = player.blockPosition();
        ChunkPos centerChunk = new ChunkPos(centerPos);
        List<ChunkPos> targets = new ArrayList<>();

        for (int x = -LITE_RADIUS; x <= LITE_RADIUS; x++) {
            for (int z = -LITE_RADIUS; z <= LITE_RADIUS; z++) {
                targets.add(new ChunkPos(centerChunk.x + x, centerChunk.z + z));
            }
        }

        // These counters are shared with the menu screen and reset before the worker starts.
        currentTotalChunks.set(targets.size());
        currentProcessedChunks.set(0);

        progressBar = new ServerBossEvent(Component.literal("§e[LITE] §fGenerating Chunks..."), BossEvent.BossBarColor.YELLOW, BossEvent.BossBarOverlay.PROGRESS);
        progressBar.addPlayer(player);

        // Both set before the thread starts, so a second run is refused and the loop's first check
        // passes.
        IS_PREGENERATING.set(true);
        stopRequested = false;

        Thread genThread = new Thread(() -> {
            for (ChunkPos pos : targets) {
                // The stop command sets stopRequested, so the loop exits between chunks and the
                // current chunk always finishes first.
                if (stopRequested) break;

                // Force the chunk to load and fully generate
                level.getChunkSource().getChunk(pos.x, pos.z, ChunkStatus.FULL, true);

                int current = currentProcessedChunks.incrementAndGet();
                // For example, 220 of 441 gives about 0.499.
                float progress = (float) current / targets.size();

                // Boss bar updates are handed to the server thread.
                level.getServer().execute(() -> {
                    if (progressBar != null) progressBar.setProgress(progress);
                });

                try { Thread.sleep(150); } catch (InterruptedException ignored) {} // Throttle generation
            }

            // Runs whether the loop finished or was stopped; the flag is cleared only here, so a
            // new run can start after the bar is removed.
            level.getServer().execute(() -> {
                if (progressBar != null) progressBar.removeAllPlayers();
                IS_PREGENERATING.set(false);
                player.sendSystemMessage(Component.literal("§e§l[ChunkIt Lite] §fFinished! Check out donate.example/modmaker"));
            });
        });

        genThread.setName("ChunkItLite-Worker");
        genThread.setPriority(Thread.MIN_PRIORITY);
        genThread.setDaemon(true);
        genThread.start();

        return 1;
    }
}
