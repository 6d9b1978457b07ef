/*
 * Draws a centered 350x220 panel whose buttons send the pregeneration commands from the client,
 * and on every frame reads the engine's shared processed and total counters to show a chunk count,
 * a percentage and a filling radar box. The panel origin is recomputed from the current screen
 * size in both init and render, so widgets and drawn content stay aligned after a resize. The
 * border and radar animate from wall-clock time, so they need no state kept between frames.
 */
package com.sellavex.chunkitlite;

import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

public class ChunkItMenuScreen extends Screen {
    private int guiWidth = 350;
    private int guiHeight = 220;

    public ChunkItMenuScreen() {
        super(Component.literal("ChunkIt Lite Edition"));
    }

    @Override
    protected void init() {
        super.init();
        // Centers the panel, for example a 854-wide screen gives (854 - 350) / 2 = 252; on a
        // screen narrower than the panel the offset goes negative.
        int relX = (this.width - guiWidth) / 2;
        int relY = (this.height - guiHeight) / 2;

        // Buttons
        this.addRenderableWidget(Button.builder(Component.literal("§eSTART PREGEN"), b -> sendCommand("chunkitlite")).bounds(relX + 10, relY + 50, 110, 20).build());
        this.addRenderableWidget(Button.builder(Component.literal("§dSTOP"), b -> sendCommand("chunkitlite stop")).bounds(relX + 130, relY + 50, 60, 20).build());

        // Ko-fi Promotion Button
        this.addRenderableWidget(Button.builder(Component.literal("§d§lGET FULL VERSION"), b -> {
            Util.getPlatform().openUri("https://donate.example/modmaker");
        }).bounds(relX + 10, relY + 185, 150, 20).build());

        // Exit
        this.addRenderableWidget(Button.builder(Component.literal("§7EXIT"), b -> onClose()).bounds(relX + 255, relY + 185, 85, 20).build());
    }

    /**
     * The command goes through the player's connection, so the server runs it and applies the
     * command's own permission check; with no player (not in a world) the click does nothing.
     */
    private void sendCommand(String cmd) {
        if (Minecraft.getInstance().player != null) {
            Minecraft.getInstance().player.connection.sendCommand(cmd);
        }
    }

    @Override
    public void renderBackground(GuiGraphics gui, int mouseX, int mouseY, float partialTicks) {
        // Both gradient colors are 0, which has zero alpha, so the default darkened background is
        // replaced by nothing and the world stays visible behind the panel.
        gui.fillGradient(0, 0, this.width, this.height, 0, 0);
    }

    @Override
    public void render(GuiGraphics gui, int mouseX, int mouseY, float partialTicks) {
        renderBackground(gui, mouseX, mouseY, partialTicks);
        int relX = (this.width - guiWidth) / 2;
        int relY = (this.height - guiHeight) / 2;

        // Drawn 2 pixels outside the panel before the translucent fill, so the fill does not cover
        // it.
        drawAnimatedBorder(gui, relX - 2, relY - 2, relX + guiWidth + 2, relY + guiHeight + 2);
        gui.fill(relX, relY, relX + guiWidth, relY + guiHeight, 0xCC000000);

        gui.drawCenteredString(this.font, "§e§lCHUNK PREGEN LITE", relX + guiWidth / 2, relY + 15, 0xFFFFFFFF);

        // Ko-fi Subtext
        gui.drawString(this.font, "§7Check out my Ko-fi for the full version:", relX + 10, relY + 155, 0xFFFFFFFF);
        gui.drawString(this.font, "§d§ndonate.example/modmaker", relX + 10, relY + 168, 0xFFFFFFFF);

        int processed = ChunkItEngine.currentProcessedChunks.get();
        int total = ChunkItEngine.currentTotalChunks.get();
        gui.drawString(this.font, "§eEngine: §fECO MODE", relX + 10, relY + 80, 0xFFFFFFFF);
        gui.drawString(this.font, "§bChunks: §f" + processed + "/" + total, relX + 10, relY + 95, 0xFFFFFFFF);
        gui.drawString(this.font, "§aLimit: §f20x20 Area", relX + 10, relY + 110, 0xFFFFFFFF);

        drawRadarPreview(gui, relX + 280, relY + 95);
        // Called after the panel is drawn so the buttons are painted on top of it.
        super.render(gui, mouseX, mouseY, partialTicks);

        if (Minecraft.getInstance().player != null) {
            ChunkItGuiUtils.drawPlayerOnScreen(gui, relX + guiWidth + 60, relY + guiHeight - 40, 60, mouseX, mouseY, Minecraft.getInstance().player);
        }
        gui.drawCenteredString(this.font, "§8Pregen System Lite - Support me on Ko-fi", relX + guiWidth / 2, relY + 208, 0xFFFFFFFF);
    }

    private void drawAnimatedBorder(GuiGraphics gui, int x1, int y1, int x2, int y2) {
        // Time is in 10 ms steps; each edge end is offset by another 50 steps, so the colors
        // appear to travel around the border.
        long time = System.currentTimeMillis() / 10;
        gui.fillGradient(x1, y1, x2, y1 + 2, getMovingColor(time), getMovingColor(time + 50));
        gui.fillGradient(x1, y2 - 2, x2, y2, getMovingColor(time + 100), getMovingColor(time + 150));
        gui.fillGradient(x1, y1, x1 + 2, y2, getMovingColor(time + 200), getMovingColor(time + 250));
        gui.fillGradient(x2 - 2, y1, x2, y2, getMovingColor(time + 300), getMovingColor(time + 350));
    }

    private int getMovingColor(long t) {
        // Maps sine from -1..1 to 0..1; with 0.05 per 10 ms step one full cycle takes about 1.26
        // seconds.
        float wave = (float)(Math.sin(t * 0.05) + 1) / 2;
        return lerpColor(0xFF8822FF, 0xFFFFD700, wave);
    }

    private int lerpColor(int c1, int c2, float t) {
        // Interpolates each channel separately and forces alpha to 0xFF, so wave 0 gives the
        // purple end and wave 1 gives 0xFFFFD700.
        int r = (int) Mth.lerp(t, (c1 >> 16) & 0xFF, (c2 >> 16) & 0xFF);
        int g = (int) Mth.lerp(t, (c1 >> 8) & 0xFF, (c2 >> 8) & 0xFF);
        int b = (int) Mth.lerp(t, c1 & 0xFF, c2 & 0xFF);
        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }

    private void drawRadarPreview(GuiGraphics gui, int centerX, int centerY) {
        int size = 45;
        long time = System.currentTimeMillis() % 1500;
        // The scan line sweeps the 90-pixel box every 1.5 seconds, for example at 750 ms it sits
        // at the box's center row.
        float scanPos = (time / 1500f) * (size * 2);
        gui.fill(centerX - size, centerY - size, centerX + size, centerY + size, 0x22FFFFFF);
        int lineY = (int)(centerY - size + scanPos);
        gui.fill(centerX - size, lineY, centerX + size, lineY + 1, 0xFFFFFF00);
        int total = ChunkItEngine.currentTotalChunks.get();
        // Skips the fill and label until a run has set a total, which also avoids dividing by
        // zero. With 221 chunks and 110 done, progress is about 0.498, the fill is 44 pixels high
        // from the bottom and the label reads 49%.
        if (total > 0) {
            float progress = (float)ChunkItEngine.currentProcessedChunks.get() / total;
            int fillHeight = (int)((size * 2) * progress);
            gui.fill(centerX - size, centerY + size - fillHeight, centerX + size, centerY + size, 0x33FFFF00);
            gui.drawCenteredString(this.font, (int)(progress * 100) + "%", centerX, centerY - 4, 0xFFFFFFFF);
        }
    }

    /**
     * Returning false keeps a single-player world ticking while the menu is open, so the counters
     * keep advancing.
     */
    @Override
    public boolean isPauseScreen() { return false; }
}
