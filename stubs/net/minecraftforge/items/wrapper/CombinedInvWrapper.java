// Stand-in for Forge: several handlers' slots, one after another.
package net.minecraftforge.items.wrapper;

import java.util.function.BiFunction;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public class CombinedInvWrapper implements IItemHandler {

	private final IItemHandler[] handlers;
	public CombinedInvWrapper(IItemHandler... handlers) { this.handlers = handlers; }

	/** Applies the action to the handler holding the slot, with the slot's index in it. */
	private <T> T inHandler(int slot, BiFunction<IItemHandler, Integer, T> action, T outside) {
		for (IItemHandler handler : handlers) {
			// A negative slot reaches the first handler; Forge treats it as outside.
			if (slot < handler.getSlots()) { return action.apply(handler, slot); }
			slot -= handler.getSlots();
		}
		return outside;
	}

	@Override
	public int getSlots() {
		int slots = 0;
		for (IItemHandler handler : handlers) { slots += handler.getSlots(); }
		return slots;
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return inHandler(slot, IItemHandler::getStackInSlot, ItemStack.f_41583_);
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		return inHandler(slot, (handler, index) -> handler.insertItem(index, stack, simulate), stack);
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		return inHandler(slot, (handler, index) -> handler.isItemValid(index, stack), false);
	}
}
