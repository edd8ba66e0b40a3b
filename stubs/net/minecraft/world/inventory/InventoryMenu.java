// Stand-in for Minecraft: the player's own inventory menu, slots 0 to 45.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class InventoryMenu extends AbstractContainerMenu {

	public InventoryMenu(Inventory inventory, boolean active, Player owner) {
		super(null, 0);
		// Result and grid share one plain container, so nothing crafts; Minecraft keeps them
		// separate.
		Container crafting = new SimpleContainer(5);
		m_38897_(new Slot(crafting, 0, 154, 28));
		for (int i = 0; i < 4; i++) { m_38897_(new Slot(crafting, 1 + i, 98 + i % 2 * 18, 18 + i / 2 * 18)); }
		for (int i = 0; i < 4; i++) { m_38897_(new Slot(inventory, 39 - i, 8, 8 + i * 18)); }
		for (int i = 0; i < 27; i++) { m_38897_(new Slot(inventory, 9 + i, 8 + i % 9 * 18, 84 + i / 9 * 18)); }
		for (int i = 0; i < 9; i++) { m_38897_(new Slot(inventory, i, 8 + i * 18, 142)); }
		m_38897_(new Slot(inventory, 40, 77, 62));
	}
}
