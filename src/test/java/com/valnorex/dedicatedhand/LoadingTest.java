package com.valnorex.dedicatedhand;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valnorex.dedicatedhand.client.HandKeys;

import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.junit.jupiter.api.Test;

/**
 * Loading through mods.toml, the config files and the key resources.
 */
class LoadingTest extends GameTest {

	@Test
	void loadingRegistersTheChannelConfigsKeysAndOverlay() {
		SimpleChannel channel = NetworkRegistry.CHANNELS.get(new ResourceLocation(DedicatedHand.MODID, "main"));

		// Message ids follow registration order: InHand is 0 and Swap is 1.
		assertEquals("2", channel.version);
		assertEquals(0, channel.id(HandNetwork.InHand.class));
		assertEquals(1, channel.id(HandNetwork.Swap.class));
		assertEquals(List.of(ModConfig.Type.CLIENT, ModConfig.Type.COMMON), minecraft.configs.stream().map(ModConfig::type).toList());
		assertTrue(DedicatedHandConfig.CLIENT_SPEC.isLoaded() && DedicatedHandConfig.COMMON_SPEC.isLoaded());
		// The mod's two keys are expected at 9 and 10, after the mappings already there.
		assertEquals(List.of(HandKeys.SWITCH, HandKeys.SWAP), minecraft.f_91066_.keyMappings.subList(9, 11));
		assertEquals(new ResourceLocation("dedicated_hand"), minecraft.gui.overlays.get(1).getKey());
	}

	@Test
	void valuesComeFromTheConfigFilesAndOneOutOfRangeGivesItsDefault() throws Exception {
		restartWith("common", "[items]\nkeep_drops_when_full = false\n");
		// The temp folder keeps the common file, so this restart still reads it. slot_x 3000 is
		// out of range and falls back to 0, while slot_y -40 is used and moves the frame from y
		// 217 to 217 - 40 = 177.
		restartWith("client", "[slot]\nslot_x = 3000\nslot_y = -40\nscroll_to_it = false\n");
		GuiGraphics graphics = new GuiGraphics(320, 240);
		minecraft.gui.render(graphics, 0.0F);

		assertEquals(0, DedicatedHandConfig.CLIENT.slotX.get());
		assertFalse(DedicatedHandConfig.CLIENT.scrollToIt.get());
		assertFalse(DedicatedHandConfig.keepDropsWhenFull());
		assertTrue(graphics.drawn.contains("blit minecraft:textures/gui/widgets.png 251 177 53 22 29 24"));
	}

	@Test
	void everyRegisteredKeyAndItsCategoryIsTranslated() throws Exception {
		String lang = new String(getClass().getResourceAsStream("/assets/dedicatedhand/lang/en_us.json").readAllBytes());

		for (KeyMapping key : minecraft.f_91066_.keyMappings.subList(9, 11)) {
			// Each key's name and category must appear as a JSON key in en_us.json.
			assertTrue(lang.contains('"' + key.name + "\":") && lang.contains('"' + key.category + "\":"), key.name);
		}
		assertNotNull(getClass().getResource("/pack.mcmeta"));
	}
}
