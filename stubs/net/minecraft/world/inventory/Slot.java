// Stand-in for Minecraft: one slot of a menu, over one index of a container.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {

	public final Container f_40218_;
	private final int slot;
	/** Its number in the menu. */
	public int f_40219_;
	public final int f_40220_;
	public final int f_40221_;

	public Slot(Container container, int slot, int x, int y) {
		f_40218_ = container;
		this.slot = slot;
		f_40220_ = x;
		f_40221_ = y;
	}

	public int getSlotIndex() { return slot; }
	public ItemStack getItem() { return f_40218_.m_8020_(slot); }
	/**
	 * Unlike Minecraft, set skips setChanged.
	 */
	public void set(ItemStack stack) { f_40218_.m_6836_(slot, stack); }
}
