// Stand-in for Minecraft: a creative client puts a stack into a slot of its inventory menu.
package net.minecraft.network.protocol.game;

import net.minecraft.world.item.ItemStack;

public record ServerboundSetCreativeModeSlotPacket(int slot, ItemStack item) {}
