// Stand-in for Minecraft: the client of a single player game, with the host's part: loading the mod,
// joining a player to its server player, input, ticks and pick block.
package net.minecraft.client;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.platform.InputConstants;

import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.config.ModConfig;

public class Minecraft {

	private static Minecraft instance;
	public final Path gameDirectory;
	public final Options f_91066_ = new Options();
	public final Font f_91062_ = new Font();
	public final ForgeGui gui = new ForgeGui(this);
	/** The configs that the mod registered, loaded from the game folder. */
	public final List<ModConfig> configs;
	public LocalPlayer f_91074_;
	public Screen f_91080_;
	public MultiPlayerGameMode f_91072_;
	/** The item of what the player looks at, for pick block. */
	public ItemStack hitItem = ItemStack.f_41583_;

	public Minecraft(Path gameDirectory) throws Exception {
		this.gameDirectory = gameDirectory;
		instance = this;
		configs = ModLoader.load(this);
	}

	public static Minecraft m_91087_() { return instance; }
	public Entity m_91288_() { return f_91074_; }
	public ServerPlayer serverPlayer() { return f_91074_.connection.f_9743_; }

	/** Logs a player in, with the inventory saved by an earlier game if there is one. */
	public void join(ListTag savedInventory) {
		GameProfile profile = new GameProfile(UUID.randomUUID(), "Player");
		ServerPlayer server = new ServerPlayer(new Level(false), profile);
		if (savedInventory != null) { server.m_150109_().m_36035_(savedInventory); }
		f_91074_ = new LocalPlayer(new Level(true), profile, new ServerGamePacketListenerImpl(server));
		server.f_36095_.remote = f_91074_.f_36095_;
		f_91072_ = new MultiPlayerGameMode(f_91074_.connection);
		MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn());
		server.f_36096_.m_38946_();
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(server));
	}

	public void setGameMode(GameType type) {
		f_91072_.localPlayerMode = type;
		f_91074_.abilities.f_35937_ = type == GameType.CREATIVE;
		serverPlayer().abilities.f_35937_ = type == GameType.CREATIVE;
	}

	/** The server's player respawns, or moves to another dimension. */
	public void respawn(boolean changedDimension) {
		// The same two players are kept here, unlike Minecraft, whose client makes a new
		// LocalPlayer on respawn and dimension change.
		MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.Clone());
		MinecraftForge.EVENT_BUS.post(changedDimension
				? new PlayerEvent.PlayerChangedDimensionEvent(serverPlayer())
				: new PlayerEvent.PlayerRespawnEvent(serverPlayer()));
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		serverPlayer().m_150109_().m_36068_();
	}

	public void press(InputConstants.Key key) { input(key, true); }
	public void release(InputConstants.Key key) { input(key, false); }

	private void input(InputConstants.Key key, boolean down) {
		for (KeyMapping mapping : f_91066_.keyMappings) {
			if (mapping.key.equals(key)) { mapping.setDown(down); }
		}
		MinecraftForge.EVENT_BUS.post(key.type() == InputConstants.Type.MOUSE ? new InputEvent.MouseButton.Post() : new InputEvent.Key());
	}

	/** A scroll that nothing cancelled moves the hotbar selection, forward for a negative delta. */
	public void scroll(double delta) {
		if (!MinecraftForge.EVENT_BUS.post(new InputEvent.MouseScrollingEvent(delta)) && f_91080_ == null) {
			Inventory inventory = f_91074_.m_150109_();
			inventory.f_35977_ = Math.floorMod(inventory.f_35977_ - (int) Math.signum(delta), 9);
		}
	}

	/** Pick block on {@link #hitItem}. */
	public void m_91280_() {
		if (hitItem.m_41619_()) { return; }
		Inventory inventory = f_91074_.m_150109_();
		if (f_91074_.abilities.f_35937_) {
			inventory.m_36012_(hitItem.copy());
			f_91072_.m_105241_(inventory.m_36056_(), 36 + inventory.f_35977_);
			return;
		}
		int slot = inventory.m_36030_(hitItem);
		if (Inventory.m_36045_(slot)) {
			inventory.f_35977_ = slot;
		} else if (slot != -1) { f_91074_.connection.pickItem(slot); }
	}
}
