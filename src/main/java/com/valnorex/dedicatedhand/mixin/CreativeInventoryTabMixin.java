package com.valnorex.dedicatedhand.mixin;

import com.valnorex.dedicatedhand.Hand;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.world.inventory.Slot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

/**
 * The creative inventory tab wraps every slot of the inventory menu at a spot of its own layout,
 * which has none for the dedicated slot. Its wrapper is placed at (CREATIVE_X, CREATIVE_Y) instead;
 * every other slot stays where the tab puts it.
 */
@Mixin(CreativeModeInventoryScreen.class)
public abstract class CreativeInventoryTabMixin {

	/* the wrapped slot is told apart by its container and index, never by its menu index */
	@ModifyArg(method = "m_98560_(Lnet/minecraft/world/item/CreativeModeTab;)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/screens/inventory/CreativeModeInventoryScreen$SlotWrapper;<init>(Lnet/minecraft/world/inventory/Slot;III)V"), index = 2, remap = false)
	private int dedicatedhand$placeX(Slot slot, int index, int x, int y) {
		// Only a slot that Hand.isDedicated accepts for the local player moves; every other slot
		// gets the tab's own x back.
		return Hand.isDedicated(slot, Minecraft.m_91087_().f_91074_) ? Hand.CREATIVE_X : x;
	}

	/**
	 * Index 3 of the wrapper's constructor is y, counting the slot as 0 and its index as 1, just
	 * as index 2 above is x.
	 */
	@ModifyArg(method = "m_98560_(Lnet/minecraft/world/item/CreativeModeTab;)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/screens/inventory/CreativeModeInventoryScreen$SlotWrapper;<init>(Lnet/minecraft/world/inventory/Slot;III)V"), index = 3, remap = false)
	private int dedicatedhand$placeY(Slot slot, int index, int x, int y) {
		return Hand.isDedicated(slot, Minecraft.m_91087_().f_91074_) ? Hand.CREATIVE_Y : y;
	}
}
