// Stand-in for Minecraft: the creative inventory screen, whose inventory tab shows the player's inventory menu.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.CreativeModeTab;

public class CreativeModeInventoryScreen extends AbstractContainerScreen<CreativeModeInventoryScreen.ItemPickerMenu> {

	public CreativeModeInventoryScreen(int left, int top) {
		super(new ItemPickerMenu(), left, top);
	}

	/** The inventory tab wraps each slot of the inventory menu at the tab's spot for its menu index. */
	public void m_98560_(CreativeModeTab tab) {
		m_6262_().f_38839_.clear();
		if (tab.type() != CreativeModeTab.Type.INVENTORY) {
			return;
		}
		for (Slot slot : Minecraft.m_91087_().f_91074_.f_36095_.f_38839_) {
			int i = slot.f_40219_;
			int x = i < 5 ? -2000 : i < 9 ? 54 + (i - 5) / 2 * 54 : i == 45 ? 35 : 9 + i % 9 * 18;
			int y = i < 5 ? -2000 : i < 9 ? 6 + (i - 5) % 2 * 27 : i == 45 ? 20 : i < 36 ? 54 + (i - 9) / 9 * 18 : 112;
			m_6262_().f_38839_.add(new SlotWrapper(slot, i, x, y));
		}
	}

	public static class ItemPickerMenu extends AbstractContainerMenu {

		ItemPickerMenu() {
			super(null, 0);
		}
	}

	static class SlotWrapper extends Slot {

		SlotWrapper(Slot target, int index, int x, int y) {
			super(target.f_40218_, target.getSlotIndex(), x, y);
			f_40219_ = index;
		}
	}
}
