// Stand-in for Minecraft: a named key, held down or not, counting its presses.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraftforge.client.settings.KeyConflictContext;

public class KeyMapping {

	public final String name;
	public final String category;
	public InputConstants.Key key;
	private boolean down;
	private int clicks;

	/**
	 * The conflict context is dropped here, unlike Forge, whose KeyMapping keeps it.
	 */
	public KeyMapping(String name, KeyConflictContext context, InputConstants.Key key, String category) {
		this.name = name;
		this.key = key;
		this.category = category;
	}

	public void setDown(boolean down) {
		if (down) { clicks++; }
		this.down = down;
	}

	public boolean m_90857_() { return down; }

	/** Takes one press, if one is waiting. */
	public boolean m_90859_() {
		if (clicks == 0) { return false; }
		clicks--;
		return true;
	}
}
