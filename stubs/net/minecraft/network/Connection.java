// Stand-in.
package net.minecraft.network;

public class Connection {
	/**
	 * Only prints the reason.
	 */
	public void disconnect(net.minecraft.network.chat.Component reason) { System.out.println("Disconnected: " + reason.text()); }
}
