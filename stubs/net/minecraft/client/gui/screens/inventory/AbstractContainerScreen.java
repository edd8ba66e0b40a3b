// Stand-in for Minecraft: a screen showing a menu, its corner at left, top.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.client.event.ContainerScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {

	private final T menu;
	private final int left;
	private final int top;

	protected AbstractContainerScreen(T menu, int left, int top) {
		this.menu = menu;
		this.left = left;
		this.top = top;
	}

	public T m_6262_() { return menu; }
	public int getGuiLeft() { return left; }
	public int getGuiTop() { return top; }

	/**
	 * Only posts the Background event here, unlike Minecraft's screen, which also draws its
	 * background, slots and items.
	 */
	public void render(GuiGraphics graphics) {
		MinecraftForge.EVENT_BUS.post(new ContainerScreenEvent.Render.Background(this, graphics));
	}
}
