package com.valnorex.dedicatedhand;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.wrapper.InvWrapper;
import net.minecraftforge.items.wrapper.RangedWrapper;

/**
 * The dedicated slot, as an item handler.
 *
 * Insertion only tops up the stack already held: into an empty slot, or with
 * a different item, nothing goes.
 */
public final class HandSlotHandler extends RangedWrapper {

	public HandSlotHandler(Inventory inventory) {
		// The range covers exactly the dedicated slot, so the wrapper's slot 0 is inventory slot
		// 41.
		super(new InvWrapper(inventory), Hand.CONTAINER_SLOT, Hand.CONTAINER_SLOT + 1);
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		return topsUp(slot, stack) ? super.insertItem(slot, stack, simulate) : stack;
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		return topsUp(slot, stack) && super.isItemValid(slot, stack);
	}

	private boolean topsUp(int slot, ItemStack stack) {
		ItemStack held = getStackInSlot(slot);
		// An empty held stack refuses everything. Otherwise the stack is accepted only if it has
		// the same item and the same tags.
		return !held.m_41619_() && ItemStack.m_150942_(held, stack);
	}
}
