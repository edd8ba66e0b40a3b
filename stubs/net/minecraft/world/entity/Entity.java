// Stand-in for Minecraft: anything in a world, numbered.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class Entity {

	private static int lastId;
	private final int id = ++lastId;
	private final Level level;
	protected Entity(Level level) { this.level = level; }
	public int m_19879_() { return id; }
	public Level m_9236_() { return level; }
}
