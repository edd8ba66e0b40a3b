// Stand-in for Minecraft: a count of one item, with its tags.
package net.minecraft.world.item;

import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public final class ItemStack {

	public static final ItemStack f_41583_ = new ItemStack(null, 0);
	private final Item item;
	private int count;
	public CompoundTag tag;
	public int popTime;
	/** The inventory ticks, the slot of the last one, and whether it ticked as the selected item. */
	public int ticks;
	public int tickedSlot = -1;
	public boolean tickedSelected;

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean m_41619_() { return item == null || count <= 0; }
	public int m_41613_() { return count; }
	public void setCount(int count) { this.count = count; }
	public int m_41741_() { return item == null ? 64 : item.maxStackSize; }

	public ItemStack copyWithCount(int count) {
		ItemStack copy = new ItemStack(item, count);
		// Shares the tag object, unlike Minecraft, whose copies get their own copy of the tag.
		copy.tag = tag;
		return copy;
	}

	public ItemStack copy() { return copyWithCount(count); }

	public ItemStack m_41620_(int amount) {
		int taken = Math.min(amount, count);
		count -= taken;
		return copyWithCount(taken);
	}

	public static boolean m_150942_(ItemStack a, ItemStack b) {
		return a.item == b.item && Objects.equals(a.tag, b.tag);
	}

	public float m_41691_(BlockState state) { return m_41619_() ? 1.0F : item.destroySpeed; }
	public int m_41612_() { return popTime; }

	/**
	 * Only records the tick in fields, unlike Minecraft, which passes it on to the item.
	 */
	public void m_41666_(Level level, Entity entity, int slot, boolean selected) {
		ticks++;
		tickedSlot = slot;
		tickedSelected = selected;
	}

	public CompoundTag m_41739_(CompoundTag saved) {
		saved.putString("id", item.id);
		saved.m_128344_("Count", (byte) count);
		if (tag != null) { saved.put("tag", tag); }
		return saved;
	}

	public static ItemStack m_41712_(CompoundTag saved) {
		ItemStack stack = new ItemStack(Item.BY_ID.get(saved.getString("id")), saved.m_128445_("Count"));
		stack.tag = saved.getCompound("tag");
		return stack;
	}

	@Override
	public String toString() { return m_41619_() ? "0 air" : count + " " + item.id; }
}
