// Stand-in for Forge: what the loader hands a mod's constructor.
package net.minecraftforge.fml.javafmlmod;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

/**
 * Unlike Forge's, this context lacks get() and getModEventBus().
 */
public class FMLJavaModLoadingContext {

	private final String modId;
	public final List<ModConfig> configs = new ArrayList<>();
	public FMLJavaModLoadingContext(String modId) { this.modId = modId; }

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
		configs.add(new ModConfig(type, spec, modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml"));
	}
}
