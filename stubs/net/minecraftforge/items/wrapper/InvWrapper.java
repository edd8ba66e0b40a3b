// Stand-in for Forge: a container as an item handler.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public class InvWrapper implements IItemHandler {

	private final Container container;
	public InvWrapper(Container container) { this.container = container; }
	@Override
	public int getSlots() { return container.m_6643_(); }
	@Override
	public ItemStack getStackInSlot(int slot) { return container.m_8020_(slot); }

	/** Merges into the slot's stack of the same item and tags, or an empty slot, up to the item's stack size. */
	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		ItemStack there = getStackInSlot(slot);
		if (stack.m_41619_() || !there.m_41619_() && !ItemStack.m_150942_(there, stack)) { return stack; }
		int held = there.m_41619_() ? 0 : there.m_41613_();
		int moved = Math.max(0, Math.min(stack.m_41613_(), stack.m_41741_() - held));
		if (!simulate && moved > 0) { container.m_6836_(slot, stack.copyWithCount(held + moved)); }
		return stack.copyWithCount(stack.m_41613_() - moved);
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) { return true; }
}
