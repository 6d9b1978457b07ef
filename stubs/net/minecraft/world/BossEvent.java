// Stand-in.
package net.minecraft.world;

public abstract class BossEvent {
	public enum BossBarColor { YELLOW }
	public enum BossBarOverlay { PROGRESS }
}
