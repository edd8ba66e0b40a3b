package com.valnorex.dedicatedhand.mixin;

import com.valnorex.dedicatedhand.Hand;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.Slot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Adds the dedicated slot (inventory index 41) to the player's inventory screen.
 */
@Mixin(InventoryMenu.class)
public abstract class InventoryMenuMixin extends AbstractContainerMenu {

	// only exists so the class compiles; mixin never runs this constructor
	protected InventoryMenuMixin() {
		// AbstractContainerMenu needs a super call for this to compile; the throw makes any real
		// call fail loudly.
		super(null, 0);
		throw new UnsupportedOperationException("mixin constructor, never called");
	}

	/**
	 * Added at the tail so vanilla slots keep their menu indices and the dedicated slot lands
	 * after them.
	 */
	@Inject(method = "<init>", at = @At("TAIL"))
	private void dedicatedhand$addSlot(Inventory inventory, boolean active, Player owner, CallbackInfo callback) {
		// Inventory index 41 follows the 36 main, 4 armor and 1 offhand slots; 77, 44 is its
		// screen position.
		m_38897_(new Slot(inventory, Hand.CONTAINER_SLOT, Hand.SCREEN_X, Hand.SCREEN_Y));
	}
}
