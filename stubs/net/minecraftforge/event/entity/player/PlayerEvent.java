// Stand-in for Forge: the server's player logs in, respawns or changes dimension.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class PlayerEvent extends Event {

	private final Player player;
	PlayerEvent(Player player) { this.player = player; }
	public Player getEntity() { return player; }

	public static class PlayerLoggedInEvent extends PlayerEvent {

		public PlayerLoggedInEvent(Player player) { super(player); }
	}

	public static class PlayerRespawnEvent extends PlayerEvent {

		public PlayerRespawnEvent(Player player) { super(player); }
	}

	/**
	 * Unlike Forge's, this event carries no source or target dimension.
	 */
	public static class PlayerChangedDimensionEvent extends PlayerEvent {

		public PlayerChangedDimensionEvent(Player player) { super(player); }
	}
}
