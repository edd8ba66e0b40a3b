/*
 * Skips the second texture draw in the hotbar rendering method while the client's m_91288_ entity
 * is a player whose dedicated hand is active. Every other draw runs unchanged.
 */
package com.valnorex.dedicatedhand.mixin;

import com.valnorex.dedicatedhand.Hand;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * The hotbar's second blit is skipped while the shown player's dedicated hand is active.
 */
@Mixin(Gui.class)
public abstract class GuiHotbarMixin {

	/**
	 * ordinal = 1 selects only the second matching m_280218_ call in the method. The first call
	 * and any others are not redirected.
	 */
	@Redirect(method = "m_280518_(FLnet/minecraft/client/gui/GuiGraphics;)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/GuiGraphics;m_280218_(Lnet/minecraft/resources/ResourceLocation;IIIIII)V", ordinal = 1), remap = false)
	private void dedicatedhand$oneRingAtATime(GuiGraphics graphics, ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
		// A null or non-player entity fails the instanceof test, so the draw happens as usual.
		if (Minecraft.m_91087_().m_91288_() instanceof Player shown && Hand.active(shown))
			return;
		// The call is forwarded with the original arguments, which keeps vanilla rendering
		// whenever the hand is inactive.
		graphics.m_280218_(texture, x, y, u, v, width, height);
	}
}
