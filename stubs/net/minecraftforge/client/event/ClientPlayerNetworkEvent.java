// Stand-in for Forge: the client's player logs in, out, or is replaced.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ClientPlayerNetworkEvent extends Event {

	public static class LoggingIn extends ClientPlayerNetworkEvent {}
	public static class LoggingOut extends ClientPlayerNetworkEvent {}
	public static class Clone extends ClientPlayerNetworkEvent {}
}
