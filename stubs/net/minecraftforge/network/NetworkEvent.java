// Stand-in for Forge: what a message's handler is told of its arrival.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {

	public static class Context {

		private final ServerPlayer sender;
		public Context(ServerPlayer sender) { this.sender = sender; }

		/** The player who sent it, on the server; null on the client. */
		public ServerPlayer getSender() { return sender; }

		/** Single player in one thread: the work runs at once, on the receiving side. */
		public void enqueueWork(Runnable work) { work.run(); }
		public void setPacketHandled(boolean handled) {}
	}
}
