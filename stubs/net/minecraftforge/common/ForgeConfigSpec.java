// Stand-in for Forge: a config spec, built from its values and loaded from a TOML file.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import org.apache.commons.lang3.tuple.Pair;

/**
 * Values defined through the builder become a spec that reads a TOML file once, taking each
 * value's default where the file lacks it or holds a bad value; unlike Forge, this stub never
 * writes or corrects the file, and it drops comments.
 */
public class ForgeConfigSpec {

	private final List<ConfigValue<?>> values;
	private boolean loaded;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
		values.forEach(value -> value.spec = this);
	}

	public boolean isLoaded() { return loaded; }

	/** A missing file or key, or a value of the wrong type or out of range, gives the default. */
	public void load(Path file) {
		Config config = new TomlParser().parse(file, FileNotFoundAction.READ_NOTHING);
		for (ConfigValue<?> value : values) { value.read(config.get(value.path)); }
		loaded = true;
	}

	public static class Builder {

		private final List<String> section = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();

		/** Comments go into the written file, which the stand-in does not write. */
		public Builder comment(String... lines) { return this; }

		public Builder push(String name) {
			section.add(name);
			return this;
		}

		public Builder pop() {
			section.remove(section.size() - 1);
			return this;
		}

		private <V extends ConfigValue<?>> V add(V value) {
			values.add(value);
			return value;
		}

		private List<String> path(String name) {
			List<String> path = new ArrayList<>(section);
			path.add(name);
			return path;
		}

		public IntValue defineInRange(String name, int defaultValue, int min, int max) {
			return add(new IntValue(path(name), defaultValue, min, max));
		}

		public BooleanValue define(String name, boolean defaultValue) {
			return add(new BooleanValue(path(name), defaultValue));
		}

		public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
			T holder = consumer.apply(this);
			return Pair.of(holder, new ForgeConfigSpec(values));
		}
	}

	public static class ConfigValue<T> {

		private final List<String> path;
		private final T defaultValue;
		private final Predicate<Object> valid;
		private ForgeConfigSpec spec;
		private T value;

		ConfigValue(List<String> path, T defaultValue, Predicate<Object> valid) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.valid = valid;
		}

		@SuppressWarnings("unchecked")
		void read(Object raw) { value = valid.test(raw) ? (T) raw : defaultValue; }

		public T get() {
			if (!spec.loaded) { throw new IllegalStateException("Cannot get config value before config is loaded."); }
			return value;
		}
	}

	public static class IntValue extends ConfigValue<Integer> {

		IntValue(List<String> path, int defaultValue, int min, int max) {
			super(path, defaultValue, raw -> raw instanceof Integer i && i >= min && i <= max);
		}
	}

	public static class BooleanValue extends ConfigValue<Boolean> {

		BooleanValue(List<String> path, boolean defaultValue) {
			super(path, defaultValue, raw -> raw instanceof Boolean);
		}
	}
}
