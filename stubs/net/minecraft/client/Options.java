// Stand-in for Minecraft: the client's options: its key mappings and whether the HUD is hidden.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.client.settings.KeyConflictContext;

public class Options {

	/** The hotbar keys, 1 to 9. */
	public final KeyMapping[] f_92056_ = new KeyMapping[9];
	/** Every key mapping, the registered ones after the game's own. */
	public final List<KeyMapping> keyMappings = new ArrayList<>();
	public boolean f_92062_;

	public Options() {
		for (int i = 0; i < f_92056_.length; i++) {
			f_92056_[i] = new KeyMapping("key.hotbar." + (i + 1), KeyConflictContext.IN_GAME,
					InputConstants.Type.KEYSYM.m_84895_(49 + i), "key.categories.inventory");
			keyMappings.add(f_92056_[i]);
		}
	}
}
