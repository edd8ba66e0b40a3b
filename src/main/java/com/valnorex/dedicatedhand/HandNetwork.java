package com.valnorex.dedicatedhand;

import com.valnorex.dedicatedhand.client.HandKeys;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * Everything that crosses the wire, in one place: whether the slot is in use,
 * and requests to swap it with a hotbar slot.
 */
public final class HandNetwork {

	/**
	 * Both sides must send the same string, or the connection is refused. Bump it when a message's
	 * layout changes.
	 */
	private static final String VERSION = "2";

	private static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
		new ResourceLocation(DedicatedHand.MODID, "main"),
		() -> VERSION,
		VERSION::equals,
		VERSION::equals);

	private HandNetwork() {}

	public static void register() {
		// The ids follow the registration order, InHand 0 and Swap 1. Reordering them breaks
		// clients on a different build.
		int id = 0;
		CHANNEL.registerMessage(id++, InHand.class, InHand::encode, InHand::decode, InHand::handle);
		CHANNEL.registerMessage(id, Swap.class, Swap::encode, Swap::decode, Swap::handle);
	}

	// -- client to server ------------------------------------------------------

	public static void tellServerInHand(boolean active) {
		CHANNEL.sendToServer(new InHand(active));
	}

	/** Whether the slot is in use; sent both ways. */
	public record InHand(boolean active) {

		public static void encode(InHand packet, FriendlyByteBuf buffer) {
			buffer.writeBoolean(packet.active());
		}

		public static InHand decode(FriendlyByteBuf buffer) {
			return new InHand(buffer.readBoolean());
		}

		/** On the server it sets the sender's state; on the client it is handed to {@link HandKeys}. */
		public static void handle(InHand packet, Supplier<NetworkEvent.Context> context) {
			NetworkEvent.Context ctx = context.get();

			// The handler runs on the network thread, so the work is moved onto the main thread
			// before it touches the player.
			ctx.enqueueWork(() -> {
				ServerPlayer sender = ctx.getSender();
				// Only a server-side context has a sender; a null sender means the packet arrived
				// on the client.
				if (sender != null) {
					Hand.setActive(sender, packet.active());
				} else {
					// Going through DistExecutor keeps HandKeys, a client class, from being loaded
					// on a dedicated server.
					DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> HandKeys.acceptFromServer(packet.active()));
				}
			});
			ctx.setPacketHandled(true);
		}
	}

	public static void askServerToSwap(int hotbarSlot) {
		CHANNEL.sendToServer(new Swap(hotbarSlot));
	}

	/** What the client swapped, for the server to swap too. */
	public record Swap(int hotbarSlot) {

		public static void encode(Swap packet, FriendlyByteBuf buffer) {
			// The slot travels as one byte, which is enough for hotbar indexes 0 to 8. swapWith
			// rejects anything else on arrival.
			buffer.writeByte(packet.hotbarSlot());
		}

		public static Swap decode(FriendlyByteBuf buffer) {
			return new Swap(buffer.readByte());
		}

		public static void handle(Swap packet, Supplier<NetworkEvent.Context> context) {
			NetworkEvent.Context ctx = context.get();

			ctx.enqueueWork(() -> {
				ServerPlayer sender = ctx.getSender();
				if (sender != null) {
					Hand.swapWith(sender, packet.hotbarSlot());
					// This sends the changed contents back so the client's own early swap is
					// confirmed or corrected.
					sender.f_36096_.m_38946_();
				}
			});
			ctx.setPacketHandled(true);
		}
	}

	// -- server to client ------------------------------------------------------

	/** Tells a player's client whether its slot is in use. */
	public static void tellClientInHand(ServerPlayer player, boolean active) {
		CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new InHand(active));
	}
}
