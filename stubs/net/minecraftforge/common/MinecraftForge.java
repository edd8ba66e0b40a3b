// Stand-in for Forge: the game's event bus, made anew each time the mod is loaded.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;

public final class MinecraftForge {

	/**
	 * Final in Forge; reassigned here by the loader.
	 */
	public static EventBus EVENT_BUS = new EventBus();
	private MinecraftForge() {}
}
