// Stand-in for Forge: a run of another handler's slots, numbered from 0.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

/**
 * Slots outside the range pass through, shifted by minSlot, where Forge's wrapper rejects them.
 */
public class RangedWrapper implements IItemHandler {

	private final IItemHandler compose;
	private final int minSlot;
	private final int maxSlot;

	public RangedWrapper(IItemHandler compose, int minSlot, int maxSlotExclusive) {
		this.compose = compose;
		this.minSlot = minSlot;
		this.maxSlot = maxSlotExclusive;
	}

	@Override
	public int getSlots() { return maxSlot - minSlot; }
	@Override
	public ItemStack getStackInSlot(int slot) { return compose.getStackInSlot(minSlot + slot); }
	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		return compose.insertItem(minSlot + slot, stack, simulate);
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) { return compose.isItemValid(minSlot + slot, stack); }
}
