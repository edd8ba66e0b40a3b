// Stand-in for Minecraft: the creative inventory screen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.world.inventory.AbstractContainerMenu;

public class CreativeModeInventoryScreen extends AbstractContainerScreen<CreativeModeInventoryScreen.ItemPickerMenu> {

	public CreativeModeInventoryScreen(int left, int top) { super(new ItemPickerMenu(), left, top); }

	public static class ItemPickerMenu extends AbstractContainerMenu {

		ItemPickerMenu() { super(null, 0); }
	}
}
