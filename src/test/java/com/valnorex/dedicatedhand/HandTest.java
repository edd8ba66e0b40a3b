/*
 * Checks the dedicated hand on the server player: the extra inventory slot, how it stands in for
 * the selected item while in use, picking from the main inventory, creative slot packets, saving,
 * full-inventory pickups, the menu slot and the item handler. Most tests read the server's
 * inventory directly, and they use give or a key press where the client must take part.
 */
package com.valnorex.dedicatedhand;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valnorex.dedicatedhand.client.HandKeys;

import java.util.Collections;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.protocol.game.ServerboundSetCreativeModeSlotPacket;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.IItemHandler;

import org.junit.jupiter.api.Test;

/**
 * The slot on the server: holding, using, picking, saving, pickups, the menu and the item handler.
 */
class HandTest extends GameTest {

	@Test
	void theInventoryHasTheSlotAtIndex41() {
		Inventory inventory = client.m_150109_();
		ItemStack stack = new ItemStack(STONE, 3);

		assertEquals(42, inventory.m_6643_());
		assertTrue(inventory.m_7983_());
		inventory.m_6836_(Hand.CONTAINER_SLOT, stack);
		// assertSame shows that the inventory keeps the given instance, not a copy.
		assertSame(stack, Hand.stack(client));
		assertSame(stack, inventory.m_8020_(41));
		assertFalse(inventory.m_7983_());
	}

	@Test
	void inUseTheDedicatedStackIsHeldMinedWithDroppedAndTickedAsSelected() {
		Inventory inventory = server.m_150109_();
		ItemStack held = new ItemStack(STONE, 5);
		inventory.f_35974_.set(0, new ItemStack(PICKAXE, 1));
		Hand.setStack(server, held);
		minecraft.tick();

		// Before the hand is in use, the pickaxe is selected and its speed is 8.
		assertEquals("1 pickaxe", inventory.m_36056_().toString());
		assertEquals(8.0F, inventory.m_36020_(new BlockState()));
		assertFalse(held.tickedSelected);
		Hand.setActive(server, true);
		minecraft.tick();
		// Both ticks reach the held stack, hence 2, but only the one after the hand was put in use
		// ticks it as selected at 41.
		assertEquals(41, held.tickedSlot);
		assertTrue(held.tickedSelected);
		assertEquals(2, held.ticks);
		assertSame(held, inventory.m_36056_());
		assertEquals(1.0F, inventory.m_36020_(new BlockState()));
		// Taking 1 of 5 leaves 4, and taking the rest leaves the shared empty stack. The speed
		// then stays 1.0, so the pickaxe's 8.0 is not used while the hand is.
		assertEquals("1 stone", inventory.m_182403_(false).toString());
		assertEquals("4 stone", inventory.m_182403_(true).toString());
		assertSame(ItemStack.f_41583_, Hand.stack(server));
		assertTrue(inventory.m_182403_(true).m_41619_());
		assertEquals(1.0F, inventory.m_36020_(new BlockState()));
		assertEquals("1 pickaxe", inventory.f_35974_.get(0).toString());
	}

	@Test
	void pickingFromTheMainInventoryInUseFillsTheHandOnBothSides() {
		give(20, new ItemStack(TORCH, 4));
		press(HandKeys.SWITCH);
		minecraft.hitItem = new ItemStack(TORCH, 1);
		minecraft.m_91280_();

		assertEquals("4 torch", Hand.stack(server).toString());
		assertEquals("4 torch", Hand.stack(client).toString());
		assertTrue(server.m_150109_().f_35974_.get(20).m_41619_());
	}

	@Test
	void theServerAcceptsTheHandsMenuIndexOnlyFromACreativePlayer() {
		client.connection.m_5964_(new ServerboundSetCreativeModeSlotPacket(46, new ItemStack(STONE, 2)));
		assertTrue(Hand.stack(server).m_41619_());

		minecraft.setGameMode(GameType.CREATIVE);
		// 47 is past the menu's last index, 46, so it must not reach the hand. The 3 stone, not 2,
		// shows that 46 did.
		client.connection.m_5964_(new ServerboundSetCreativeModeSlotPacket(47, new ItemStack(STONE, 2)));
		client.connection.m_5964_(new ServerboundSetCreativeModeSlotPacket(46, new ItemStack(STONE, 3)));
		assertEquals("3 stone", Hand.stack(server).toString());
	}

	@Test
	void theHandIsSavedAsSlot200WithItsFlagAndLoadedBack() {
		Hand.setActive(server, true);
		// In use with an empty hand, nothing is written, not even the flag.
		assertTrue(server.m_150109_().m_36026_(new ListTag()).isEmpty());
		Hand.setStack(server, new ItemStack(STONE, 7));
		ListTag saved = server.m_150109_().m_36026_(new ListTag());
		CompoundTag entry = saved.get(0);

		// 200 overflows a signed byte and reads back as -56, and masking with 255 restores 200.
		assertEquals(200, entry.m_128445_("Slot") & 255);
		assertTrue(entry.m_128471_("DedicatedHandActive"));
		minecraft.join(saved);
		assertEquals("7 stone", Hand.stack(minecraft.serverPlayer()).toString());
		assertTrue(Hand.active(minecraft.serverPlayer()));
		assertTrue(Hand.active(minecraft.f_91074_));
		minecraft.join(new ListTag());
		assertTrue(Hand.stack(minecraft.serverPlayer()).m_41619_());
		assertFalse(Hand.active(minecraft.serverPlayer()));
	}

	@Test
	void aCreativePlayerWithNoRoomLeavesTheDropWholeUnlessTheOptionIsOff() throws Exception {
		ItemStack drop = new ItemStack(STONE, 5);
		minecraft.setGameMode(GameType.CREATIVE);
		Collections.fill(server.m_150109_().f_35974_, new ItemStack(PICKAXE, 1));

		// With the main slots full, the default keeps all 5 stone in the drop and returns false.
		// With the option off, the drop is emptied and the call returns true.
		assertFalse(server.m_150109_().m_36040_(-1, drop));
		assertEquals(5, drop.m_41613_());
		restartWith("common", "[items]\nkeep_drops_when_full = false\n");
		minecraft.setGameMode(GameType.CREATIVE);
		Collections.fill(server.m_150109_().f_35974_, new ItemStack(PICKAXE, 1));
		assertTrue(server.m_150109_().m_36040_(-1, drop));
		assertTrue(drop.m_41619_());
	}

	@Test
	void theInventoryMenuHoldsTheSlotAfterTheVanillaOnes() {
		Slot slot = server.f_36095_.f_38839_.get(46);

		assertEquals(47, server.f_36095_.f_38839_.size());
		assertSame(server.m_150109_(), slot.f_40218_);
		assertEquals(List.of(41, 77, 44), List.of(slot.getSlotIndex(), slot.f_40220_, slot.f_40221_));
	}

	@Test
	void theJoinedItemHandlerOnlyTopsUpTheHeldStack() {
		IItemHandler handler = server.getItemHandlerCapability().resolve().orElseThrow();
		ItemStack tagged = new ItemStack(STONE, 1);
		tagged.tag = new CompoundTag();

		assertEquals(42, handler.getSlots());
		// An empty hand takes nothing, and other items or a different tag are refused. Of 5 stone,
		// 64 - 60 = 4 fit and 1 comes back.
		assertEquals(3, handler.insertItem(41, new ItemStack(STONE, 3), false).m_41613_());
		Hand.setStack(server, new ItemStack(STONE, 60));
		assertEquals(3, handler.insertItem(41, new ItemStack(TORCH, 3), false).m_41613_());
		assertEquals(1, handler.insertItem(41, tagged, false).m_41613_());
		assertEquals(1, handler.insertItem(41, new ItemStack(STONE, 5), false).m_41613_());
		assertEquals(64, Hand.stack(server).m_41613_());
	}
}
