package com.valnorex.dedicatedhand;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.platform.InputConstants;
import com.valnorex.dedicatedhand.client.HandKeys;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraftforge.network.NetworkRegistry;

import org.junit.jupiter.api.Test;

/**
 * The client's keys, scrolling, pick block and drawing, and what the server is told.
 */
class ClientTest extends GameTest {

	private static final String WIDGETS = "blit minecraft:textures/gui/widgets.png ";

	/**
	 * Because this asserts first, every state check also proves that the server and client were
	 * synced.
	 */
	private boolean inUse() {
		assertEquals(Hand.active(client), Hand.active(server));
		return Hand.active(client);
	}

	/**
	 * Renders at partial tick 0, which the pop animation numbers below depend on.
	 */
	private List<String> hud() {
		GuiGraphics graphics = new GuiGraphics(320, 240);
		minecraft.gui.render(graphics, 0.0F);
		return graphics.drawn;
	}

	@Test
	void theSwitchKeyTogglesTheHandOnBothSides() {
		press(HandKeys.SWITCH);
		assertTrue(inUse());
		press(HandKeys.SWITCH);
		assertFalse(inUse());
	}

	@Test
	void theSwapKeyTradesTheSelectedHotbarStackOnBothSides() {
		give(2, new ItemStack(STONE, 5));
		client.m_150109_().f_35977_ = 2;
		press(HandKeys.SWAP);

		// The hand starts empty, so the swap leaves hotbar slot 2 empty on both sides.
		assertEquals("5 stone", Hand.stack(client).toString());
		assertEquals("5 stone", Hand.stack(server).toString());
		assertTrue(client.m_150109_().f_35974_.get(2).m_41619_() && server.m_150109_().f_35974_.get(2).m_41619_());
	}

	@Test
	void aNewSelectionOrAHeldHotbarKeyLeavesTheHand() {
		press(HandKeys.SWITCH);
		client.m_150109_().f_35977_ = 4;
		minecraft.tick();
		assertFalse(inUse());

		press(HandKeys.SWITCH);
		// No release and no tick follow, so the hand must be left by the key event itself while
		// the hotbar key is still held.
		minecraft.press(minecraft.f_91066_.f_92056_[1].key);
		assertFalse(inUse());
		press(HandKeys.SWITCH);
		InputConstants.Key mouseButton = InputConstants.Type.MOUSE.m_84895_(3);
		minecraft.f_91066_.f_92056_[2].key = mouseButton;
		minecraft.press(mouseButton);
		assertFalse(inUse());
	}

	@Test
	void scrollingPastAnEndOfTheHotbarEntersTheHandAndScrollingOnLeavesIt() {
		client.m_150109_().f_35977_ = 8;
		minecraft.tick();
		// Left alone, -1 from selection 8 would wrap to floorMod(8 + 1, 9) = 0. Entering the hand
		// must keep the selection at 8.
		minecraft.scroll(-1.0);
		minecraft.tick();
		assertTrue(inUse());
		assertEquals(8, client.m_150109_().f_35977_);

		minecraft.scroll(1.0);
		assertFalse(inUse());
		assertEquals(8, client.m_150109_().f_35977_);
		client.m_150109_().f_35977_ = 0;
		// From 0, a positive delta would wrap back to 8, so this end enters the hand too.
		minecraft.scroll(1.0);
		assertTrue(inUse());
		minecraft.scroll(-1.0);
		assertEquals(0, client.m_150109_().f_35977_);
	}

	@Test
	void scrollToItOffLeavesTheScrollToTheGame() throws Exception {
		restartWith("client", "[slot]\nscroll_to_it = false\n");
		minecraft.f_91074_.m_150109_().f_35977_ = 8;
		// With scroll_to_it off, the wrap goes through from 8 to 0.
		minecraft.scroll(-1.0);

		assertFalse(Hand.active(minecraft.f_91074_));
		assertEquals(0, minecraft.f_91074_.m_150109_().f_35977_);
	}

	@Test
	void pickBlockInUseSwapsAHotbarItemIntoTheHandAndLeavesTheSelection() {
		give(3, new ItemStack(TORCH, 2));
		press(HandKeys.SWITCH);
		minecraft.hitItem = new ItemStack(TORCH, 1);
		minecraft.m_91280_();

		assertEquals("2 torch", Hand.stack(client).toString());
		assertEquals("2 torch", Hand.stack(server).toString());
		assertEquals(0, client.m_150109_().f_35977_);
	}

	@Test
	void creativePickBlockInUsePutsThePickedStackInTheHandOnBothSides() {
		minecraft.setGameMode(GameType.CREATIVE);
		press(HandKeys.SWITCH);
		minecraft.hitItem = new ItemStack(STONE, 1);
		minecraft.m_91280_();

		assertEquals("1 stone", Hand.stack(client).toString());
		assertEquals("1 stone", Hand.stack(server).toString());
		assertTrue(server.m_150109_().f_35974_.get(0).m_41619_());
	}

	@Test
	void theServerTellsTheClientOnRespawnAndDimensionChangeAndIsNotToldBack() {
		List<Object> sent = NetworkRegistry.CHANNELS.get(new ResourceLocation(DedicatedHand.MODID, "main")).sent;
		Hand.setActive(server, true);
		client.m_150109_().f_35977_ = 5;
		sent.clear();
		minecraft.respawn(false);
		minecraft.tick();

		assertTrue(inUse());
		// Only one message follows the clear, so the client sent nothing back.
		assertEquals(List.of(new HandNetwork.InHand(true)), sent);
		Hand.setActive(server, false);
		minecraft.respawn(true);
		assertFalse(inUse());
	}

	@Test
	void aContainerScreenHoldingTheSlotDrawsItsBackground() {
		GuiGraphics graphics = new GuiGraphics(320, 240);
		// With the screen at 100, 50 and the slot at 77, 44, the 18 by 18 background lands at 100
		// + 77 - 1 = 176 and 50 + 44 - 1 = 93. The second menu has no such slot and draws nothing.
		new AbstractContainerScreen<>(client.f_36095_, 100, 50) {}.render(graphics);
		new AbstractContainerScreen<>(new AbstractContainerMenu(null, 1) {}, 100, 50) {}.render(graphics);

		assertEquals(List.of("blit minecraft:textures/gui/container/inventory.png 176 93 76 61 18 18"), graphics.drawn);
	}

	@Test
	void theOverlayDrawsTheFrameTheRingAndThePoppingItemInPlaceOfTheHotbarsRing() {
		ItemStack held = new ItemStack(STONE, 5);
		held.popTime = 5;
		Hand.setStack(client, held);
		press(HandKeys.SWITCH);

		// popTime 5 at partial tick 0 gives a factor of 1 + 5 / 5 = 2, hence scale 1 / 2 and (2 +
		// 1) / 2 = 1.5 about the item's centre, 261 + 8 and 221 + 12. In use, the ring sits at 257
		// and the hotbar's ring at 68 is left out.
		assertEquals(List.of(WIDGETS + "69 218 0 0 182 22", WIDGETS + "251 217 53 22 29 24", WIDGETS + "257 217 0 22 24 22",
				"push", "translate 269.0 233.0 0.0", "scale 0.5 1.5 1.0", "translate -269.0 -233.0 0.0",
				"item 5 stone 261 221", "pop", "decorations 5 stone 261 221"), hud());
		held.popTime = 0;
		press(HandKeys.SWITCH);
		assertEquals(List.of(WIDGETS + "69 218 0 0 182 22", WIDGETS + "68 217 0 22 24 22", WIDGETS + "251 217 53 22 29 24",
				"item 5 stone 261 221", "decorations 5 stone 261 221"), hud());
	}

	@Test
	void theOverlayDrawsNothingWithTheHudHiddenInSpectatorOrWithNoGameMode() {
		minecraft.f_91066_.f_92062_ = true;
		assertEquals(List.of(), hud());
		minecraft.f_91066_.f_92062_ = false;
		minecraft.setGameMode(GameType.SPECTATOR);
		// Here the overlay adds nothing, so the count stays at 2 even with no game mode.
		assertEquals(2, hud().size());
		minecraft.f_91072_ = null;
		assertEquals(2, hud().size());
	}

	@Test
	void theCreativeInventoryTabShowsTheSlotAtItsOwnSpotAndDrawsItsBackground() {
		CreativeModeInventoryScreen screen = new CreativeModeInventoryScreen(100, 50);
		screen.m_98560_(new CreativeModeTab(CreativeModeTab.Type.INVENTORY));
		List<Slot> slots = screen.m_6262_().f_38839_;
		GuiGraphics graphics = new GuiGraphics(320, 240);
		screen.render(graphics);

		// Slot 46 is the hand's, at 17, 20, and its background lands at 100 + 17 - 1 = 116 and 50
		// + 20 - 1 = 69.
		assertEquals(List.of(17, 20, 27, 112, 35, 20), List.of(slots.get(46).f_40220_, slots.get(46).f_40221_,
				slots.get(37).f_40220_, slots.get(37).f_40221_, slots.get(45).f_40220_, slots.get(45).f_40221_));
		assertEquals(List.of("blit minecraft:textures/gui/container/creative_inventory/tab_inventory.png 116 69 34 19 18 18"), graphics.drawn);
	}
}
