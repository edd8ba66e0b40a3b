// Stand-in for Forge: the player's 41 vanilla slots, main, armor and offhand, as one handler.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.entity.player.Inventory;

public class PlayerInvWrapper extends RangedWrapper {

	public PlayerInvWrapper(Inventory inventory) {
		super(new InvWrapper(inventory), 0, inventory.f_35974_.size() + inventory.f_35975_.size() + inventory.f_35976_.size());
	}
}
