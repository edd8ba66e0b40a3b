// Stand-in for Minecraft: the server's player.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {

	/**
	 * Fixed at 0, 64, 0 here; Minecraft places it at the level's shared spawn.
	 */
	public ServerPlayer(Level level, GameProfile profile) { super(level, new BlockPos(0, 64, 0), 0.0F, profile); }
}
