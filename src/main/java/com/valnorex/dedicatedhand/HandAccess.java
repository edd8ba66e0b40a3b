package com.valnorex.dedicatedhand;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

/**
 * What an {@code Inventory} offers for the dedicated slot: its one-stack list
 * and whether it is the one in use.
 */
public interface HandAccess {

	/**
	 * A list of size one, always holding a stack and never null; an empty slot holds the empty
	 * stack.
	 */
	NonNullList<ItemStack> dedicatedhand$slot();

	/**
	 * This flag is kept on both sides. The client decides it and the server mirrors it.
	 */
	boolean dedicatedhand$active();

	void dedicatedhand$setActive(boolean active);
}
