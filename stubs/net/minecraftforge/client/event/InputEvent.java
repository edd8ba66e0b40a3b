// Stand-in for Forge: the player's keys, mouse buttons and scroll wheel.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {

	public static class Key extends InputEvent {}

	public static class MouseButton extends InputEvent {

		public static class Post extends MouseButton {}
	}

	public static class MouseScrollingEvent extends InputEvent {

		private final double scrollDelta;
		public MouseScrollingEvent(double scrollDelta) { this.scrollDelta = scrollDelta; }
		public double getScrollDelta() { return scrollDelta; }
	}
}
