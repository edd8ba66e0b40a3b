/*
 * After every Player is constructed, the joined item handler is replaced by a CombinedInvWrapper.
 * It wraps a PlayerInvWrapper and a HandSlotHandler, both built over the inventory returned by
 * m_150109_. Because the HandSlotHandler is listed second, its slots are numbered after all of the
 * regular wrapper's slots.
 */
package com.valnorex.dedicatedhand.mixin;

import com.valnorex.dedicatedhand.HandSlotHandler;
import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.CombinedInvWrapper;
import net.minecraftforge.items.wrapper.PlayerInvWrapper;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Replaces the player's joined item handler with one that also exposes the dedicated slot, next to
 * the regular player inventory wrapper.
 */
@Mixin(Player.class)
public abstract class PlayerItemHandlerMixin {

	@Shadow(remap = false) @Final @Mutable private LazyOptional<IItemHandler> playerJoinedHandler;

	/**
	 * TAIL runs after the constructor body, so the handler assigned there is overwritten.
	 */
	@Inject(method = "<init>", at = @At("TAIL"))
	private void dedicatedhand$includeTheDedicatedSlot(Level level, BlockPos pos, float yRot, GameProfile profile, CallbackInfo callback) {
		Player self = (Player) (Object) this;
		// LazyOptional.of defers building the wrappers until the optional is first resolved. The
		// lambda captures self, so m_150109_ is called at that point.
		playerJoinedHandler = LazyOptional.of(() -> new CombinedInvWrapper(
				new PlayerInvWrapper(self.m_150109_()),
				new HandSlotHandler(self.m_150109_())));
	}
}
