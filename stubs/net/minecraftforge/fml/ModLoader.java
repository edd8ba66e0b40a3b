// Stand-in for Forge: loads the mod named by META-INF/mods.toml into the stand-in client.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;

public final class ModLoader {

	private ModLoader() {}

	/** Loads the mod as the client does, and returns its configs, loaded from the game folder. */
	public static List<ModConfig> load(Minecraft minecraft) throws Exception {
		URL modsToml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
		List<Config> mods = new TomlParser().parse(modsToml).get("mods");
		String modId = mods.get(0).get("modId");
		FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(modId);
		EventBus modBus = new EventBus();
		// Forge keeps one EVENT_BUS for the whole run; here each load replaces it, so listeners
		// from an earlier load are dropped.
		MinecraftForge.EVENT_BUS = new EventBus();
		// The annotations are read from the class files, so no class is loaded that is not the mod's entry or a subscriber.
		try (Stream<Path> files = Files.walk(Path.of(modsToml.toURI()).getParent().getParent())) {
			for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList()) {
				ClassNode node = new ClassNode();
				new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
				if (node.visibleAnnotations == null
						|| node.visibleAnnotations.stream().noneMatch(a -> a.desc.startsWith("Lnet/minecraftforge/fml/common/Mod"))) {
					continue;
				}
				Class<?> type = Class.forName(node.name.replace('/', '.'));
				Mod mod = type.getAnnotation(Mod.class);
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (mod != null && mod.value().equals(modId)) {
					type.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
				}
				if (subscriber != null && subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
				}
			}
		}
		// Only these two registration events reach the mod bus here; Forge also posts setup and
		// other lifecycle events.
		modBus.post(new RegisterKeyMappingsEvent(minecraft.f_91066_));
		modBus.post(new RegisterGuiOverlaysEvent(minecraft.gui.overlays));
		for (ModConfig config : context.configs) {
			config.spec().load(minecraft.gameDirectory.resolve("config").resolve(config.fileName()));
		}
		return context.configs;
	}
}
