// Stand-in for Minecraft: key and mouse button codes.
package com.mojang.blaze3d.platform;

public final class InputConstants {

	private InputConstants() {}

	public enum Type {
		KEYSYM, MOUSE;
		public Key m_84895_(int value) { return new Key(this, value); }
	}

	public record Key(Type type, int value) {}
}
