// Stand-in for Minecraft: the client's player, joined to its server player by the connection.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {

	/** Single player: what this client sends reaches the server's listener directly. */
	public final ServerGamePacketListenerImpl connection;

	public LocalPlayer(Level level, GameProfile profile, ServerGamePacketListenerImpl connection) {
		super(level, new BlockPos(0, 64, 0), 0.0F, profile);
		this.connection = connection;
	}
}
