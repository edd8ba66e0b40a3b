// Stand-in for Forge: the start and end of a tick.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;

public class TickEvent extends Event {

	public enum Phase {
		START, END
	}

	public final Phase phase;
	TickEvent(Phase phase) { this.phase = phase; }

	public static class ClientTickEvent extends TickEvent {

		public ClientTickEvent(Phase phase) { super(phase); }
	}
}
