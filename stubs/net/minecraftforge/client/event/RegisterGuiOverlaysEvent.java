// Stand-in for Forge: mods add HUD overlays, each drawn right after the one it is registered above.
package net.minecraftforge.client.event;

import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

public class RegisterGuiOverlaysEvent extends Event {

	private final List<Map.Entry<ResourceLocation, IGuiOverlay>> overlays;

	public RegisterGuiOverlaysEvent(List<Map.Entry<ResourceLocation, IGuiOverlay>> overlays) {
		this.overlays = overlays;
	}

	public void registerAbove(ResourceLocation other, String id, IGuiOverlay overlay) {
		for (int i = 0; i < overlays.size(); i++) {
			if (overlays.get(i).getKey().equals(other)) {
				// The id gets the minecraft namespace here. Forge uses the mod's namespace.
				overlays.add(i + 1, Map.entry(new ResourceLocation(id), overlay));
				return;
			}
		}
	}
}
