/*
 * Builds two Forge config specs, each paired with a holder of typed values. The client one holds
 * the slot's pixel offset and whether scrolling reaches it, and the common one holds the creative
 * pickup rule. Both pairs are built once, in the static initializer, and DedicatedHand registers
 * the specs. Callers read values through the holders, and keepDropsWhenFull() guards against the
 * common spec not being loaded yet.
 */
package com.valnorex.dedicatedhand;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

/**
 * The mod's configuration: a client spec for where the slot is drawn and how it
 * is reached, and a common spec for rules about items.
 */
public final class DedicatedHandConfig {

	public static final Client CLIENT;
	public static final ForgeConfigSpec CLIENT_SPEC;

	public static final Common COMMON;
	public static final ForgeConfigSpec COMMON_SPEC;

	static {
		// configure runs the Client constructor on a fresh builder and returns the filled holder
		// with the finished spec, so each holder's values belong to the spec beside it.
		Pair<Client, ForgeConfigSpec> client = new ForgeConfigSpec.Builder().configure(Client::new);
		CLIENT = client.getLeft();
		CLIENT_SPEC = client.getRight();

		Pair<Common, ForgeConfigSpec> common = new ForgeConfigSpec.Builder().configure(Common::new);
		COMMON = common.getLeft();
		COMMON_SPEC = common.getRight();
	}

	public static final class Client {

		public final ForgeConfigSpec.IntValue slotX;
		public final ForgeConfigSpec.IntValue slotY;
		/** Whether scrolling past the end of the hotbar reaches the slot. */
		public final ForgeConfigSpec.BooleanValue scrollToIt;

		Client(ForgeConfigSpec.Builder builder) {
			// Everything defined until the pop below sits in the slot section, so the keys become
			// slot.slot_x, slot.slot_y and slot.scroll_to_it.
			builder.comment("The dedicated slot").push("slot");

			// HandOverlay adds this to the drawn position: a slot_x of -20 moves both frame and
			// item 20 pixels left of the default spot.
			slotX = builder.comment(
					"Move the slot sideways from its spot at the right of the hotbar,",
					"in pixels. Negative is left.")
				.defineInRange("slot_x", 0, -2000, 2000);

			slotY = builder.comment(
					"Move it up or down, in pixels. Negative is up.")
				.defineInRange("slot_y", 0, -2000, 2000);

			scrollToIt = builder.comment(
					"Reach the slot by scrolling past the end of the hotbar, as well as",
					"by its key. Turn this off if you would rather it were reachable only",
					"deliberately - landing on a slot by accident is close to the problem",
					"this mod exists to solve.")
				.define("scroll_to_it", true);

			builder.pop();
		}
	}

	public static final class Common {

		public final ForgeConfigSpec.BooleanValue keepDropsWhenFull;

		Common(ForgeConfigSpec.Builder builder) {
			builder.comment("Rules about items, applied wherever items are handled").push("items");

			keepDropsWhenFull = builder.comment(
					"In creative, leave a dropped item on the ground when there is no",
					"room for it, instead of destroying it as you walk over it.",
					"",
					"Vanilla has a branch only a creative player reaches: when nothing",
					"will fit, the stack is zeroed and the pickup counted a success, so",
					"walking over a drop with a full inventory deletes it. On, creative",
					"behaves as survival already does - no room means no pickup. Off,",
					"vanilla is left exactly as it was, this being the one thing in this",
					"mod that reaches past its own slot.")
				.define("keep_drops_when_full", true);

			builder.pop();
		}
	}

	/**
	 * The configured value, or true while the common config is not yet loaded.
	 */
	public static boolean keepDropsWhenFull() {
		// The short-circuit means get() is never called before load, and the fallback of true
		// matches the defined default.
		return !COMMON_SPEC.isLoaded() || COMMON.keepDropsWhenFull.get();
	}

	private DedicatedHandConfig() {}
}
