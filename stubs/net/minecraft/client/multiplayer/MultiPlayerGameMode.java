// Stand-in for Minecraft: the client's game mode, and its creative slot packets.
package net.minecraft.client.multiplayer;

import net.minecraft.network.protocol.game.ServerboundSetCreativeModeSlotPacket;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;

public class MultiPlayerGameMode {

	private final ServerGamePacketListenerImpl connection;
	public GameType localPlayerMode = GameType.SURVIVAL;
	public MultiPlayerGameMode(ServerGamePacketListenerImpl connection) { this.connection = connection; }
	public GameType m_105295_() { return localPlayerMode; }

	/** Tells the server what a creative player put in a slot of its inventory menu. */
	public void m_105241_(ItemStack stack, int slot) {
		connection.m_5964_(new ServerboundSetCreativeModeSlotPacket(slot, stack.copy()));
	}
}
