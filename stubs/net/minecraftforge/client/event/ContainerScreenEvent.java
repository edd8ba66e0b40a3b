// Stand-in for Forge: a container screen is drawn.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraftforge.eventbus.api.Event;

public class ContainerScreenEvent extends Event {

	private final AbstractContainerScreen<?> screen;
	ContainerScreenEvent(AbstractContainerScreen<?> screen) { this.screen = screen; }
	public AbstractContainerScreen<?> getContainerScreen() { return screen; }

	public static class Render extends ContainerScreenEvent {

		private final GuiGraphics graphics;

		Render(AbstractContainerScreen<?> screen, GuiGraphics graphics) {
			super(screen);
			this.graphics = graphics;
		}

		public GuiGraphics getGuiGraphics() { return graphics; }

		/** After the screen's background, before its slots. */
		public static class Background extends Render {

			/**
			 * Carries no mouse position here, unlike Forge's event, which also gives the mouse x
			 * and y.
			 */
			public Background(AbstractContainerScreen<?> screen, GuiGraphics graphics) { super(screen, graphics); }
		}
	}
}
