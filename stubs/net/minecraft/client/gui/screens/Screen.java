// Stand-in for Minecraft: a screen open over the game.
package net.minecraft.client.gui.screens;

public abstract class Screen {}
