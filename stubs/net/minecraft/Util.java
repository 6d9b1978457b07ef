// Stand-in.
package net.minecraft;

public class Util {
	public static String opened;
	public static Util getPlatform() { return new Util(); }
	/**
	 * Only prints and records the URI; nothing is opened.
	 */
	public void openUri(String uri) { System.out.println("Opening link: " + (opened = uri)); }
}
