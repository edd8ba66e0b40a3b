// Stand-in for Forge's launcher: a Java agent that weaves the mod's mixins into the game's classes as they load.
package cpw.mods.modlauncher;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class Launcher {

	private Launcher() {}

	public static void premain(String configName, Instrumentation instrumentation) {
		MixinBootstrap.init();
		// Single player: the client and the integrated server share one process.
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		Mixins.addConfiguration(configName);
		MixinService.phases.accept(MixinEnvironment.Phase.DEFAULT);
		instrumentation.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
				if (name == null || !name.startsWith("net/minecraft/")) { return null; }
				try {
					return MixinService.transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
				} catch (Throwable failure) {
					// The JVM would load the class unwoven and say nothing, so a failed mixin ends the run.
					failure.printStackTrace();
					Runtime.getRuntime().halt(1);
					return null;
				}
			}
		});
	}
}
