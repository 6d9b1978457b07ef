// Stand-in.
package net.minecraft.client;

import java.util.*;

public class KeyMapping {
	public static final Map<Integer, KeyMapping> REGISTERED = new HashMap<>();
	public final int key;
	public KeyMapping(String name, int key, String category) { this.key = key; }
	/**
	 * Empty here; in Minecraft this stores the pressed state.
	 */
	public void setDown(boolean down) {}
	public static void set(int key, boolean down) { REGISTERED.get(key).setDown(down); }
}
