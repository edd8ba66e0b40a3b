// Stand-in for Minecraft: an item type, registered by its id.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class Item {

	public static final Map<String, Item> BY_ID = new HashMap<>();
	public final String id;
	final int maxStackSize;
	final float destroySpeed;

	public Item(String id, int maxStackSize, float destroySpeed) {
		this.id = id;
		this.maxStackSize = maxStackSize;
		this.destroySpeed = destroySpeed;
		BY_ID.put(id, this);
	}
}
