// Stand-in for Forge: the HUD drawn as a list of overlays, the hotbar first.
package net.minecraftforge.client.gui.overlay;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class ForgeGui extends Gui {

	public final List<Map.Entry<ResourceLocation, IGuiOverlay>> overlays = new ArrayList<>();

	public ForgeGui(Minecraft minecraft) {
		super(minecraft);
		// No spectator check here; Forge draws the spectator menu in that mode instead of the
		// hotbar.
		overlays.add(Map.entry(VanillaGuiOverlay.HOTBAR.id(), (gui, graphics, partialTick, width, height) -> {
			if (!minecraft.f_91066_.f_92062_) { gui.m_280518_(partialTick, graphics); }
		}));
	}

	public void render(GuiGraphics graphics, float partialTick) {
		for (Map.Entry<ResourceLocation, IGuiOverlay> overlay : overlays) {
			overlay.getValue().render(this, graphics, partialTick, graphics.width, graphics.height);
		}
	}
}
