package com.valnorex.dedicatedhand;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * A game started in its own folder, the mod loaded, and one player joined.
 */
abstract class GameTest {

	static final Item STONE = new Item("stone", 64, 1.0F);
	static final Item TORCH = new Item("torch", 64, 1.0F);
	static final Item PICKAXE = new Item("pickaxe", 1, 8.0F);

	/**
	 * A fresh folder for each test, so no config file exists until restartWith writes one.
	 */
	@TempDir
	Path game;
	Minecraft minecraft;
	LocalPlayer client;
	ServerPlayer server;

	@BeforeEach
	void start() throws Exception {
		minecraft = new Minecraft(game);
		minecraft.join(null);
		client = minecraft.f_91074_;
		server = minecraft.serverPlayer();
	}

	/** Writes config/dedicatedhand-{side}.toml and starts the game again. */
	void restartWith(String side, String toml) throws Exception {
		Files.createDirectories(game.resolve("config"));
		Files.writeString(game.resolve("config/dedicatedhand-" + side + ".toml"), toml);
		// A new game loads the mod and reads the file again; the player joins with an empty
		// inventory, so nothing from before the restart is left.
		start();
	}

	/** Puts a stack in a main inventory slot on the server, which sends it to the client. */
	void give(int slot, ItemStack stack) {
		server.m_150109_().f_35974_.set(slot, stack);
		// The client's copy changes only when the server's menu broadcasts its changes.
		server.f_36096_.m_38946_();
	}

	/** A press and release of the key, then a tick. */
	void press(KeyMapping key) {
		minecraft.press(key.key);
		minecraft.release(key.key);
		minecraft.tick();
	}
}
