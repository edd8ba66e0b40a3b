// Stand-in for Forge: runs code only on the side it is meant for; the stand-in is the client.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;

public final class DistExecutor {

	private DistExecutor() {}

	public static void unsafeRunWhenOn(Dist dist, Supplier<Runnable> toRun) {
		if (dist == Dist.CLIENT) { toRun.get().run(); }
	}
}
