/*
 * Registers one GUI overlay on the mod bus and places it each frame from the screen size and the
 * client config offsets. It draws the frame, adds the ring when Hand.active is true, then draws
 * the held stack with its pickup pop, and finally makes a second call with the font.
 */
package com.valnorex.dedicatedhand.client;

import com.valnorex.dedicatedhand.DedicatedHand;
import com.valnorex.dedicatedhand.DedicatedHandConfig;
import com.valnorex.dedicatedhand.Hand;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Draws the slot at the right end of the hotbar, whether or not it is the one
 * in use: a frame, a ring over it while in use, and the held item.
 */
@Mod.EventBusSubscriber(modid = DedicatedHand.MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class HandOverlay {

	private static final ResourceLocation WIDGETS =
			new ResourceLocation("textures/gui/widgets.png");

	// The frame, from the widgets texture.
	private static final int FRAME_U = 53;
	private static final int FRAME_V = 22;
	private static final int FRAME_W = 29;
	private static final int FRAME_H = 24;

	// The selection ring drawn over the slot while it is in use.
	private static final int RING_U = 0;
	private static final int RING_V = 22;
	private static final int RING_W = 24;
	private static final int RING_H = 22;

	private HandOverlay() {
	}

	@SubscribeEvent
	public static void register(RegisterGuiOverlaysEvent event) {
		// Registering above the hotbar layer draws the slot over the vanilla hotbar rather than
		// under it.
		event.registerAbove(VanillaGuiOverlay.HOTBAR.id(), "dedicated_hand", HandOverlay::draw);
	}

	private static void draw(
			ForgeGui gui,
			GuiGraphics graphics,
			float partialTick,
			int screenWidth,
			int screenHeight
	) {
		Minecraft minecraft = Minecraft.m_91087_();
		LocalPlayer player = minecraft.f_91074_;

		// Nothing is drawn without a player, while the f_92062_ option is set, without an
		// f_91072_, or when that reports spectator.
		if (player == null
				|| minecraft.f_91066_.f_92062_
				|| minecraft.f_91072_ == null
				|| minecraft.f_91072_.m_105295_() == GameType.SPECTATOR) {
			return;
		}

		int middle = screenWidth / 2;
		// Worked example for a 320 by 240 screen with zero offsets: middle is 160, the frame sits
		// at (251, 217), the item at (261, 221) and the ring at (257, 217).
		int frameX = middle + 91 + DedicatedHandConfig.CLIENT.slotX.get();
		int frameY = screenHeight - 23 + DedicatedHandConfig.CLIENT.slotY.get();

		int itemX = middle + 91 + 10 + DedicatedHandConfig.CLIENT.slotX.get();
		int itemY = screenHeight - 16 - 3 + DedicatedHandConfig.CLIENT.slotY.get();

		// The frame is drawn whatever the slot holds, so an empty slot still shows.
		graphics.m_280218_(WIDGETS, frameX, frameY, FRAME_U, FRAME_V, FRAME_W, FRAME_H);

		if (Hand.active(player)) {
			graphics.m_280218_(WIDGETS, itemX - 4, itemY - 4, RING_U, RING_V, RING_W, RING_H);
		}

		ItemStack held = Hand.stack(player);

		if (held.m_41619_()) {
			return;
		}

		// The same pop as a freshly picked-up hotbar item.
		float pop = held.m_41612_() - partialTick;

		// With pop 5 the scale is 2, so the item is drawn half as wide and 1.5 times as tall. The
		// two translations make it scale about the point (itemX + 8, itemY + 12). At 0 or below,
		// nothing is scaled.
		if (pop > 0.0F) {
			float scale = 1.0F + pop / 5.0F;
			graphics.m_280168_().m_85836_();
			graphics.m_280168_().m_252880_(itemX + 8, itemY + 12, 0.0F);
			graphics.m_280168_().m_85841_(1.0F / scale, (scale + 1.0F) / 2.0F, 1.0F);
			graphics.m_280168_().m_252880_(-(itemX + 8), -(itemY + 12), 0.0F);
		}

		graphics.m_280638_(player, held, itemX, itemY, player.m_19879_());

		// Uses the same condition as the block above, so this undoes the transform exactly when
		// that block ran.
		if (pop > 0.0F) {
			graphics.m_280168_().m_85849_();
		}

		// Called after the scaling is undone, so this pass is drawn at normal size.
		graphics.m_280370_(minecraft.f_91062_, held, itemX, itemY);
	}
}
