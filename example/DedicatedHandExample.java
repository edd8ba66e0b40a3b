// The mod's start here: the stand-in game (stubs/) does the host's part, in the folder it is run in.

import com.valnorex.dedicatedhand.Hand;
import com.valnorex.dedicatedhand.client.HandKeys;

import java.nio.file.Path;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Sets up a one-player game, gives the server player a pickaxe, then presses the switch and swap
 * keys, printing both players after each, and finally prints what the HUD draws.
 */
public final class DedicatedHandExample {

	private DedicatedHandExample() {}

	public static void main(String[] args) throws Exception {
		Minecraft minecraft = new Minecraft(Path.of(""));
		minecraft.join(null);
		// The pickaxe is put in hotbar slot 0 on the server, and the call on f_36096_ then sends
		// it to the client, as GameTest.give does.
		minecraft.serverPlayer().m_150109_().f_35974_.set(0, new ItemStack(new Item("diamond_pickaxe", 1, 8.0F), 1));
		minecraft.serverPlayer().f_36096_.m_38946_();
		press(minecraft, HandKeys.SWITCH);
		press(minecraft, HandKeys.SWAP);
		GuiGraphics graphics = new GuiGraphics(320, 240);
		minecraft.gui.render(graphics, 0.0F);
		graphics.drawn.forEach(line -> System.out.println("HUD: " + line));
	}

	/**
	 * The release leaves one queued click on the key, and the tick lets the mod act on it before
	 * both players are printed.
	 */
	private static void press(Minecraft minecraft, KeyMapping key) {
		minecraft.press(key.key);
		minecraft.release(key.key);
		minecraft.tick();
		System.out.println("after " + key.name + ":");
		for (Player player : new Player[] {minecraft.f_91074_, minecraft.serverPlayer()}) {
			System.out.printf("  %s: hand in use %b, dedicated slot %s, hotbar slot 0 %s%n", player == minecraft.f_91074_ ? "client" : "server",
					Hand.active(player), Hand.stack(player), player.m_150109_().f_35974_.get(0));
		}
	}
}
