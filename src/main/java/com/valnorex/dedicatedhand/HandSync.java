/*
 * Each of the three player events funnels into tell(), which reads the stored state with
 * Hand.active and sends it to that player alone.
 */
package com.valnorex.dedicatedhand;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Tells a player's client whether its slot is in use - on login, on respawn
 * and on changing dimension.
 */
@Mod.EventBusSubscriber(modid = DedicatedHand.MODID)
public final class HandSync {

	private HandSync() {}

	@SubscribeEvent
	public static void onLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		tell(event.getEntity());
	}

	@SubscribeEvent
	public static void onRespawn(PlayerEvent.PlayerRespawnEvent event) {
		tell(event.getEntity());
	}

	@SubscribeEvent
	public static void onChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		tell(event.getEntity());
	}

	private static void tell(Player player) {
		// Only a ServerPlayer can be addressed by tellClientInHand, so the event is skipped for
		// any other Player.
		if (player instanceof ServerPlayer server) {
			HandNetwork.tellClientInHand(server, Hand.active(server));
		}
	}
}
