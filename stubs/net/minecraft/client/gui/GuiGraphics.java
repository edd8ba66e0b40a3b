// Stand-in for Minecraft: a frame's drawing, recorded line by line for a run to read.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

/**
 * Records each call as a line in drawn and draws nothing, unlike Minecraft's GuiGraphics, which
 * renders to the screen.
 */
public class GuiGraphics {

	public final int width;
	public final int height;
	public final List<String> drawn = new ArrayList<>();
	private final PoseStack pose = new PoseStack(drawn);

	public GuiGraphics(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public PoseStack m_280168_() { return pose; }

	public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
		drawn.add("blit " + texture + " " + x + " " + y + " " + u + " " + v + " " + width + " " + height);
	}

	public void m_280638_(Entity entity, ItemStack stack, int x, int y, int seed) {
		drawn.add("item " + stack + " " + x + " " + y);
	}

	public void m_280370_(Font font, ItemStack stack, int x, int y) {
		drawn.add("decorations " + stack + " " + x + " " + y);
	}
}
