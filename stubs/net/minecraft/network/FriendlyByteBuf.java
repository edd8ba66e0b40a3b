// Stand-in for Minecraft: the bytes of one packet, written then read in order.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;

public class FriendlyByteBuf {

	private final ByteArrayOutputStream written = new ByteArrayOutputStream();
	private int read;
	public void writeByte(int value) { written.write(value); }
	public byte readByte() { return written.toByteArray()[read++]; }
	public void writeBoolean(boolean value) { writeByte(value ? 1 : 0); }
	public boolean readBoolean() { return readByte() != 0; }
}
