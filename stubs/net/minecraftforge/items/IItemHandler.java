// Stand-in for Forge: numbered item slots that other code can insert into.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {

	int getSlots();
	ItemStack getStackInSlot(int slot);

	/** Returns what did not fit; with simulate, nothing changes. */
	ItemStack insertItem(int slot, ItemStack stack, boolean simulate);
	boolean isItemValid(int slot, ItemStack stack);
}
