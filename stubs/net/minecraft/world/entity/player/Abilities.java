// Stand-in for Minecraft: what a player's game mode allows.
package net.minecraft.world.entity.player;

public class Abilities {

	/** Creative: blocks and items without limit. */
	public boolean f_35937_;
}
