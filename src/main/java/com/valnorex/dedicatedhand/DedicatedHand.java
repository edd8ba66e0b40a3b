package com.valnorex.dedicatedhand;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Mod entry point: registers the network channel and the client and common configs.
 */
@Mod(DedicatedHand.MODID)
public class DedicatedHand {

	public static final String MODID = "dedicatedhand";

	/**
	 * The channel is registered here, in the constructor, so both message types exist before any
	 * connection can be made.
	 */
	public DedicatedHand(FMLJavaModLoadingContext context) {
		HandNetwork.register();

		// The client spec and the common spec are registered separately, so each config file is
		// loaded on its own.
		context.registerConfig(ModConfig.Type.CLIENT, DedicatedHandConfig.CLIENT_SPEC);
		context.registerConfig(ModConfig.Type.COMMON, DedicatedHandConfig.COMMON_SPEC);
	}
}
