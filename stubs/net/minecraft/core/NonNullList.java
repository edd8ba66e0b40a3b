// Stand-in for Minecraft: a list that holds no null.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public class NonNullList<E> extends ArrayList<E> {

	public static <E> NonNullList<E> m_122780_(int size, E fill) {
		NonNullList<E> list = new NonNullList<>();
		list.addAll(Collections.nCopies(size, fill));
		return list;
	}

	/**
	 * Here only set rejects null; Minecraft's list also rejects it in add.
	 */
	@Override
	public E set(int index, E element) { return super.set(index, Objects.requireNonNull(element)); }
}
