/*
 * On each container screen's background pass, finds the dedicated slot in that screen's menu and
 * draws an 18-pixel slot background under it. The texture and source position are chosen by
 * whether the screen is the creative inventory. A screen whose menu lacks the slot gets nothing.
 */
package com.valnorex.dedicatedhand.client;

import com.valnorex.dedicatedhand.DedicatedHand;
import com.valnorex.dedicatedhand.Hand;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ContainerScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Draws a slot background behind the dedicated slot in container screens,
 * taken from the inventory or the creative inventory texture.
 */
@Mod.EventBusSubscriber(modid = DedicatedHand.MODID, value = Dist.CLIENT)
public final class HandSlotFrame {

	private static final ResourceLocation INVENTORY =
			new ResourceLocation("textures/gui/container/inventory.png");
	private static final ResourceLocation CREATIVE =
			new ResourceLocation("textures/gui/container/creative_inventory/tab_inventory.png");

	// Where an empty slot background sits in each texture.
	private static final int INVENTORY_U = 76;
	private static final int INVENTORY_V = 61;
	private static final int CREATIVE_U = 34;
	private static final int CREATIVE_V = 19;
	private static final int SIZE = 18;

	private HandSlotFrame() {}

	@SubscribeEvent
	public static void onBackgroundDrawn(ContainerScreenEvent.Render.Background event) {
		LocalPlayer player = Minecraft.m_91087_().f_91074_;

		if (player == null) {
			return;
		}

		AbstractContainerScreen<?> screen = event.getContainerScreen();
		// The slot is found by its container and index through Hand.isDedicated, so the background
		// follows it wherever each menu places it.
		Slot slot = dedicatedSlotOf(screen, player);

		if (slot == null) {
			return;
		}

		// This flag chooses both the texture and its source position together, so the two always
		// come from the same image.
		boolean creative = screen instanceof CreativeModeInventoryScreen;

		// The slot's position is its inner corner, so stepping back one pixel lets the 18-pixel
		// background frame a 16-pixel item. For example, with guiLeft 100 and slot x 77, drawing
		// starts at x 176.
		event.getGuiGraphics().m_280218_(
				creative ? CREATIVE : INVENTORY,
				screen.getGuiLeft() + slot.f_40220_ - 1,
				screen.getGuiTop() + slot.f_40221_ - 1,
				creative ? CREATIVE_U : INVENTORY_U,
				creative ? CREATIVE_V : INVENTORY_V,
				SIZE,
				SIZE
		);
	}

	/** The menu's own copy of the slot, or null if the menu has none. */
	private static Slot dedicatedSlotOf(AbstractContainerScreen<?> screen, LocalPlayer player) {
		// Returns the first match in slot order.
		for (Slot slot : screen.m_6262_().f_38839_) {
			if (Hand.isDedicated(slot, player)) {
				return slot;
			}
		}
		return null;
	}
}
