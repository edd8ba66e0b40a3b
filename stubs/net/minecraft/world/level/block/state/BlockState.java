// Stand-in for Minecraft: a block being mined.
package net.minecraft.world.level.block.state;

public class BlockState {}
