// Stand-in for Minecraft: the HUD, of which the hotbar is drawn here.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

public class Gui {

	private static final ResourceLocation WIDGETS = new ResourceLocation("textures/gui/widgets.png");
	protected final Minecraft minecraft;
	public Gui(Minecraft minecraft) { this.minecraft = minecraft; }

	/** The bar, then the ring over the selected slot. */
	public void m_280518_(float partialTick, GuiGraphics graphics) {
		// Draws only the bar and the ring. Minecraft's hotbar also draws the items and the offhand
		// slot.
		int middle = graphics.width / 2;
		graphics.m_280218_(WIDGETS, middle - 91, graphics.height - 22, 0, 0, 182, 22);
		graphics.m_280218_(WIDGETS, middle - 92 + minecraft.f_91074_.m_150109_().f_35977_ * 20, graphics.height - 23, 0, 22, 24, 22);
	}
}
