// Stand-in for Forge: a value made on first use, as capabilities hand them out.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Supplier;

public final class LazyOptional<T> {

	private final Supplier<T> supplier;
	private T value;
	private LazyOptional(Supplier<T> supplier) { this.supplier = supplier; }
	public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier); }

	public Optional<T> resolve() {
		if (value == null) { value = supplier.get(); }
		// A null value throws here; Forge gives an empty Optional.
		return Optional.of(value);
	}
}
