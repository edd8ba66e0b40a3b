// Stand-in for Forge: a channel of numbered messages between the client and its server player.
package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Messages are encoded, decoded and handled at once in the sender's thread, with no connection
 * between sides, where Forge sends them through the network.
 */
public class SimpleChannel {

	private record Message<M>(Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}
	public final String version;
	private final Map<Integer, Message<?>> messages = new TreeMap<>();
	/** Every message sent, either way, in order. */
	public final List<Object> sent = new ArrayList<>();
	public SimpleChannel(String version) { this.version = version; }

	public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
			Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		messages.put(id, new Message<>(type, encoder, decoder, handler));
	}

	/** The id a message type was registered with, or -1. */
	public int id(Class<?> type) {
		return messages.entrySet().stream().filter(e -> e.getValue().type() == type).mapToInt(Map.Entry::getKey).findFirst().orElse(-1);
	}

	public <M> void sendToServer(M message) { deliver(message, Minecraft.m_91087_().serverPlayer()); }

	/** Single player: the one client is every player's client. */
	public <M> void send(PacketDistributor.PacketTarget target, M message) { deliver(message, null); }

	@SuppressWarnings({"unchecked", "rawtypes"})
	private void deliver(Object message, ServerPlayer sender) {
		sent.add(message);
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		int id = id(message.getClass());
		buffer.writeByte(id);
		((Message) messages.get(id)).encoder().accept(message, buffer);
		Message received = messages.get((int) buffer.readByte());
		NetworkEvent.Context context = new NetworkEvent.Context(sender);
		received.handler().accept(received.decoder().apply(buffer), (Supplier<NetworkEvent.Context>) () -> context);
	}
}
