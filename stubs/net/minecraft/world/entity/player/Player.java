// Stand-in for Minecraft: a player, with its inventory, its inventory menu and Forge's item handler over them.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.PlayerInvWrapper;

public abstract class Player extends Entity {

	private final Inventory inventory = new Inventory(this);
	public final Abilities abilities = new Abilities();
	public final InventoryMenu f_36095_;
	public AbstractContainerMenu f_36096_;
	private final LazyOptional<IItemHandler> playerJoinedHandler;

	protected Player(Level level, BlockPos pos, float yRot, GameProfile profile) {
		super(level);
		f_36095_ = new InventoryMenu(inventory, !level.isClientSide, this);
		f_36096_ = f_36095_;
		playerJoinedHandler = LazyOptional.of(() -> new PlayerInvWrapper(inventory));
	}

	public Inventory m_150109_() { return inventory; }

	/** What other mods get as the player's item handler capability. */
	public LazyOptional<IItemHandler> getItemHandlerCapability() { return playerJoinedHandler; }
}
