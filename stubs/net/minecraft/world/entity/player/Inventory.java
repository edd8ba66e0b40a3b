// Stand-in for Minecraft: a player's inventory: 36 main slots (the first 9 the hotbar), 4 armor, 1 offhand.
package net.minecraft.world.entity.player;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class Inventory implements Container {

	/** The save slot id of the first stack of each vanilla compartment. */
	private static final int[] FIRST_SAVE_SLOT = {0, 100, 150};
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
	private final List<NonNullList<ItemStack>> f_35979_ = List.of(f_35974_, f_35975_, f_35976_);
	public int f_35977_;
	public final Player f_35978_;
	public Inventory(Player player) { f_35978_ = player; }
	private List<NonNullList<ItemStack>> vanillaCompartments() { return List.of(f_35974_, f_35975_, f_35976_); }
	public static boolean m_36045_(int index) { return index >= 0 && index < 9; }
	@Override
	public int m_6643_() { return f_35974_.size() + f_35975_.size() + f_35976_.size(); }

	public boolean m_7983_() {
		return vanillaCompartments().stream().flatMap(List::stream).allMatch(ItemStack::m_41619_);
	}

	@Override
	public ItemStack m_8020_(int index) {
		for (NonNullList<ItemStack> compartment : f_35979_) {
			if (index < compartment.size()) { return compartment.get(index); }
			index -= compartment.size();
		}
		return ItemStack.f_41583_;
	}

	@Override
	public void m_6836_(int index, ItemStack stack) {
		for (NonNullList<ItemStack> compartment : f_35979_) {
			if (index < compartment.size()) {
				compartment.set(index, stack);
				return;
			}
			index -= compartment.size();
		}
	}

	/**
	 * Does nothing here. Minecraft counts each change.
	 */
	public void m_6596_() {}
	public ItemStack m_36056_() { return f_35974_.get(f_35977_); }
	public float m_36020_(BlockState state) { return f_35974_.get(f_35977_).m_41691_(state); }

	/** Takes one, or the whole stack, from the selected slot. */
	public ItemStack m_182403_(boolean whole) {
		ItemStack selected = m_36056_();
		return selected.m_41619_() ? ItemStack.f_41583_ : selected.m_41620_(whole ? selected.m_41613_() : 1);
	}

	/** The main slot holding the same item and tags, or -1. */
	public int m_36030_(ItemStack stack) {
		for (int i = 0; i < f_35974_.size(); i++) {
			if (!f_35974_.get(i).m_41619_() && ItemStack.m_150942_(f_35974_.get(i), stack)) { return i; }
		}
		return -1;
	}

	/** Pick block from the main inventory: the picked stack trades places with the selected one. */
	public void m_36038_(int index) {
		// Swaps with the selected slot as it is. Minecraft first moves the selection to a suitable
		// hotbar slot.
		ItemStack selected = f_35974_.get(f_35977_);
		f_35974_.set(f_35977_, f_35974_.get(index));
		f_35974_.set(index, selected);
	}

	/** Creative pick block: select it on the hotbar, pick it from the main inventory, or put it in the selected slot. */
	public void m_36012_(ItemStack stack) {
		int found = m_36030_(stack);
		if (m_36045_(found)) {
			f_35977_ = found;
		} else if (found != -1) {
			m_36038_(found);
		} else {
			// Overwrites the selected stack. Minecraft first moves any stack there to a free main
			// slot.
			f_35974_.set(f_35977_, stack);
		}
	}

	/**
	 * Picks a stack up: tops up matching main stacks, then fills free main slots. The slot is -1,
	 * any slot, for a pickup.
	 */
	public boolean m_36040_(int slot, ItemStack stack) {
		if (stack.m_41619_()) { return false; }
		int before = stack.m_41613_();
		for (int pass = 0; pass < 2; pass++) {
			for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
				ItemStack there = f_35974_.get(i);
				if (pass == 0 && !there.m_41619_() && ItemStack.m_150942_(there, stack)) {
					int moved = Math.min(stack.m_41613_(), there.m_41741_() - there.m_41613_());
					there.setCount(there.m_41613_() + moved);
					stack.setCount(stack.m_41613_() - moved);
				} else if (pass == 1 && there.m_41619_()) { f_35974_.set(i, stack.m_41620_(stack.m_41613_())); }
			}
		}
		// No room at all: a creative player's pickup zeroes the stack and counts as done.
		if (stack.m_41613_() == before && f_35978_.abilities.f_35937_) {
			stack.setCount(0);
			return true;
		}
		return stack.m_41613_() < before;
	}

	public void m_36068_() {
		for (NonNullList<ItemStack> compartment : f_35979_) {
			for (int i = 0; i < compartment.size(); i++) {
				if (!compartment.get(i).m_41619_()) {
					compartment.get(i).m_41666_(f_35978_.m_9236_(), f_35978_, i, f_35977_ == i);
				}
			}
		}
	}

	public ListTag m_36026_(ListTag list) {
		List<NonNullList<ItemStack>> compartments = vanillaCompartments();
		for (int c = 0; c < FIRST_SAVE_SLOT.length; c++) {
			NonNullList<ItemStack> compartment = compartments.get(c);
			for (int i = 0; i < compartment.size(); i++) {
				if (!compartment.get(i).m_41619_()) {
					CompoundTag tag = new CompoundTag();
					tag.m_128344_("Slot", (byte) (FIRST_SAVE_SLOT[c] + i));
					list.add(compartment.get(i).m_41739_(tag));
				}
			}
		}
		return list;
	}

	public void m_36035_(ListTag list) {
		List<NonNullList<ItemStack>> compartments = vanillaCompartments();
		compartments.forEach(compartment -> Collections.fill(compartment, ItemStack.f_41583_));
		for (int i = 0; i < list.size(); i++) {
			CompoundTag tag = list.m_128728_(i);
			int slot = tag.m_128445_("Slot") & 255;
			for (int c = 0; c < FIRST_SAVE_SLOT.length; c++) {
				NonNullList<ItemStack> compartment = compartments.get(c);
				if (slot >= FIRST_SAVE_SLOT[c] && slot - FIRST_SAVE_SLOT[c] < compartment.size()) {
					compartment.set(slot - FIRST_SAVE_SLOT[c], ItemStack.m_41712_(tag));
				}
			}
		}
	}
}
