package com.valnorex.dedicatedhand;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Everything to do with the slot itself, on whichever side you care about.
 *
 * Nothing here touches a client class, so it is safe on both sides - the things
 * that do are in {@code client}.
 */
public final class Hand {

	/** Index of the dedicated slot in the player's {@code Inventory}. */
	public static final int CONTAINER_SLOT = 41;

	/**
	 * This is the index used when saving, kept apart from CONTAINER_SLOT, which only indexes the
	 * live inventory.
	 */
	public static final int SAVE_SLOT = 200;

	/**
	 * This is the slot's position in the inventory screen, in pixels from the screen's corner.
	 */
	public static final int SCREEN_X = 77;
	public static final int SCREEN_Y = 44;

	/**
	 * This is the slot's position in the creative inventory tab.
	 */
	public static final int CREATIVE_X = 17;
	public static final int CREATIVE_Y = 20;

	private Hand() {}

	private static HandAccess access(Inventory inventory) {
		// This cast only holds if every Inventory implements HandAccess, so it is never called
		// with anything else.
		return (HandAccess) inventory;
	}

	/**
	 * Whether {@code slot} is ours - tested by its container and index there,
	 * never by its position in the menu, which differs from menu to menu.
	 */
	public static boolean isDedicated(Slot slot, Player player) {
		// Both the container and the index must match. Index 41 in some other container is a
		// different slot.
		return slot.f_40218_ == player.m_150109_() && slot.getSlotIndex() == CONTAINER_SLOT;
	}

	/** Where the slot sits in the player's inventory menu, or -1 if it is not there. */
	public static int menuIndex(Player player) {
		for (Slot slot : player.f_36095_.f_38839_) {
			if (isDedicated(slot, player)) {
				// This returns the slot's number within the menu, which is not its container index
				// of 41.
				return slot.f_40219_;
			}
		}
		return -1;
	}

	public static ItemStack stack(Player player) {
		// The list holds exactly one stack, so element 0 is the whole slot.
		return access(player.m_150109_()).dedicatedhand$slot().get(0);
	}

	public static void setStack(Player player, ItemStack stack) {
		access(player.m_150109_()).dedicatedhand$slot().set(0, stack);
	}

	public static boolean active(Player player) {
		return access(player.m_150109_()).dedicatedhand$active();
	}

	public static void setActive(Player player, boolean active) {
		access(player.m_150109_()).dedicatedhand$setActive(active);
	}

	/**
	 * Swaps the dedicated stack with the one in {@code hotbarSlot}; does nothing
	 * for a slot outside the hotbar.
	 */
	public static void swapWith(Player player, int hotbarSlot) {
		// The hotbar check keeps a bad index, including one from a packet, from touching the
		// inventory.
		if (!Inventory.m_36045_(hotbarSlot)) {
			return;
		}

		Inventory inventory = player.m_150109_();
		// The hotbar stack is read before either write, because the write to the hotbar slot would
		// replace it.
		ItemStack hotbar = inventory.m_8020_(hotbarSlot);

		inventory.m_6836_(hotbarSlot, stack(player));
		setStack(player, hotbar);
		// The inventory is marked changed after both writes, so the swap is seen as a single
		// change.
		inventory.m_6596_();
	}
}
