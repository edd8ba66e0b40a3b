// Stand-in for Minecraft: the font that item counts are drawn with.
package net.minecraft.client.gui;

public class Font {}
