// Stand-in for Minecraft: a world, on the client or the server.
package net.minecraft.world.level;

public class Level {

	public final boolean isClientSide;
	public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
}
