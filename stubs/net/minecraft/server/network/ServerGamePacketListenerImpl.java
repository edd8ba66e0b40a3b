// Stand-in for Minecraft: the server's end of a player's connection.
package net.minecraft.server.network;

import net.minecraft.network.protocol.game.ServerboundSetCreativeModeSlotPacket;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {

	public final ServerPlayer f_9743_;
	public ServerGamePacketListenerImpl(ServerPlayer player) { f_9743_ = player; }

	/** A creative client puts a stack into a slot of its inventory menu. */
	public void m_5964_(ServerboundSetCreativeModeSlotPacket packet) {
		// Unlike Minecraft, this stub does not reject stacks over 64.
		boolean validSlot = packet.slot() >= 1 && packet.slot() <= 45;
		if (f_9743_.abilities.f_35937_ && validSlot) {
			f_9743_.f_36095_.f_38839_.get(packet.slot()).set(packet.item());
			f_9743_.f_36095_.m_38946_();
		}
	}

	/** A client picks a block whose item is in the main inventory, outside the hotbar. */
	public void pickItem(int slot) {
		f_9743_.m_150109_().m_36038_(slot);
		f_9743_.f_36096_.m_38946_();
	}
}
