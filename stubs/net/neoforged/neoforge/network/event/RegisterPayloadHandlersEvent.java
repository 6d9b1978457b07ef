// Stand-in.
package net.neoforged.neoforge.network.event;

import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class RegisterPayloadHandlersEvent extends net.neoforged.bus.api.Event {
	/**
	 * Ignores the version, unlike NeoForge.
	 */
	public PayloadRegistrar registrar(String version) { return new PayloadRegistrar(); }
}
