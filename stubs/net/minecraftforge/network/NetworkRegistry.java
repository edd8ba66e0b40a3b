// Stand-in for Forge: the mods' network channels, by name.
package net.minecraftforge.network;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public final class NetworkRegistry {

	public static final Map<ResourceLocation, SimpleChannel> CHANNELS = new HashMap<>();
	private NetworkRegistry() {}

	/** Client and server run the same build here, so both accept the version the channel sends. */
	public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version,
			Predicate<String> clientAccepts, Predicate<String> serverAccepts) {
		SimpleChannel channel = new SimpleChannel(version.get());
		CHANNELS.put(name, channel);
		return channel;
	}
}
