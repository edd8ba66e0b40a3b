package com.valnorex.dedicatedhand.mixin;

import com.valnorex.dedicatedhand.Hand;
import com.valnorex.dedicatedhand.HandNetwork;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Block picking on the client. While the dedicated hand is active, the picked hotbar slot is swapped
 * into the hand (and the server is asked to do the same) instead of being selected, and creative
 * picks are reported for the dedicated slot's menu index.
 */
@Mixin(Minecraft.class)
public abstract class PickBlockMixin {

	/**
	 * Replaces the write to the selected hotbar index; when inactive the same write still happens
	 * here.
	 */
	@Redirect(method = "m_91280_()V", at = @At(value = "FIELD", target = "Lnet/minecraft/world/entity/player/Inventory;f_35977_:I", opcode = 181), remap = false)
	private void dedicatedhand$pickIntoTheHand(Inventory inventory, int hotbarSlot) {
		Player owner = inventory.f_35978_;
		if (Hand.active(owner)) {
			Hand.swapWith(owner, hotbarSlot);
			// Swapped locally at once and sent to the server, so both sides show the same item.
			HandNetwork.askServerToSwap(hotbarSlot);
		} else
			inventory.f_35977_ = hotbarSlot;
	}

	/* the creative pick packet names the dedicated slot while the hand is active */
	@ModifyArg(method = "m_91280_()V", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/multiplayer/MultiPlayerGameMode;m_105241_(Lnet/minecraft/world/item/ItemStack;I)V"), index = 1, remap = false)
	private int dedicatedhand$announceTheHandsSlot(int hotbarMenuSlot) {
		// No local player yet means the vanilla slot stays in place.
		Player owner = Minecraft.m_91087_().f_91074_;
		if (owner == null || !Hand.active(owner))
			return hotbarMenuSlot;
		int dedicated = Hand.menuIndex(owner);
		// A menu index of -1 falls back to the vanilla hotbar slot.
		return dedicated == -1 ? hotbarMenuSlot : dedicated;
	}
}
