// Stand-in for Minecraft: a named tag map, as saved.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {

	private final Map<String, Object> values = new HashMap<>();
	public void m_128344_(String key, byte value) { values.put(key, value); }
	public byte m_128445_(String key) { return values.get(key) instanceof Byte value ? value : 0; }
	public void m_128379_(String key, boolean value) { m_128344_(key, (byte) (value ? 1 : 0)); }
	public boolean m_128471_(String key) { return m_128445_(key) != 0; }
	public void putString(String key, String value) { values.put(key, value); }
	public String getString(String key) { return values.get(key) instanceof String value ? value : ""; }
	public void put(String key, CompoundTag value) { values.put(key, value); }
	/**
	 * A missing or other-typed key gives null here, unlike Minecraft, which returns a new empty
	 * tag.
	 */
	public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag value ? value : null; }
	@Override
	public boolean equals(Object other) { return other instanceof CompoundTag tag && values.equals(tag.values); }
	@Override
	public int hashCode() { return values.hashCode(); }
}
