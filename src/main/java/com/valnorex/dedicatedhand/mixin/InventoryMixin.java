package com.valnorex.dedicatedhand.mixin;

import com.valnorex.dedicatedhand.DedicatedHandConfig;
import com.valnorex.dedicatedhand.Hand;
import com.valnorex.dedicatedhand.HandAccess;
import com.google.common.collect.ImmutableList;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Gives the player inventory a fourth compartment holding the dedicated slot, plus the flag that
 * says whether the hand is active. While active, the selected item, block picking, dropping and
 * destroy speed all go through the dedicated slot.
 */
@Mixin(Inventory.class)
public abstract class InventoryMixin implements HandAccess {

	@Shadow @Final @Mutable private List<NonNullList<ItemStack>> f_35979_;

	@Unique
	private Inventory dedicatedhand$self() {
		return (Inventory) (Object) this;
	}

	/* the dedicated slot, appended after the vanilla compartments */
	@Unique private final NonNullList<ItemStack> dedicatedhand$slot = NonNullList.m_122780_(1, ItemStack.f_41583_);
	@Unique private boolean dedicatedhand$active;

	@Override
	public NonNullList<ItemStack> dedicatedhand$slot() {
		return dedicatedhand$slot;
	}

	@Override
	public boolean dedicatedhand$active() {
		return dedicatedhand$active;
	}

	@Override
	public void dedicatedhand$setActive(boolean active) {
		dedicatedhand$active = active;
	}

	@Inject(method = "<init>", at = @At("TAIL"))
	private void dedicatedhand$addCompartment(Player player, CallbackInfo callback) {
		Inventory self = dedicatedhand$self();
		// Order matters: vanilla iterates compartments for indices, so the dedicated slot must
		// come last to get index 41 (36 + 4 + 1).
		f_35979_ = ImmutableList.of(self.f_35974_, self.f_35975_, self.f_35976_, dedicatedhand$slot);
	}

	@Inject(method = "m_6643_()I", at = @At("RETURN"), cancellable = true, remap = false)
	private void dedicatedhand$countTheDedicatedSlot(CallbackInfoReturnable<Integer> callback) {
		// Adds 1, so getContainerSize grows from 41 to 42 and index 41 becomes addressable.
		callback.setReturnValue(callback.getReturnValue() + dedicatedhand$slot.size());
	}

	/* the inventory is not empty while the dedicated slot holds something */
	@Inject(method = "m_7983_()Z", at = @At("RETURN"), cancellable = true, remap = false)
	private void dedicatedhand$isEmpty(CallbackInfoReturnable<Boolean> callback) {
		// Only flips true to false; a non-empty result from vanilla is left as it is.
		if (callback.getReturnValueZ() && !dedicatedhand$slot.get(0).m_41619_())
			callback.setReturnValue(false);
	}

	/* while active, picking a slot swaps its item into the dedicated slot instead of selecting it */
	@Inject(method = "m_36038_(I)V", at = @At("HEAD"), cancellable = true, remap = false)
	private void dedicatedhand$pickIntoTheHand(int index, CallbackInfo callback) {
		if (!dedicatedhand$active)
			return;
		// Cancelled before the range check, so an out-of-range index while active is ignored
		// instead of reaching vanilla.
		callback.cancel();
		Inventory self = dedicatedhand$self();
		if (index < 0 || index >= self.f_35974_.size())
			return;
		ItemStack was = dedicatedhand$slot.get(0);
		// A swap, not a copy, so no items are created or lost; an empty dedicated slot leaves an
		// empty hotbar slot.
		dedicatedhand$slot.set(0, self.f_35974_.get(index));
		self.f_35974_.set(index, was);
	}

	/* creative pick: swap a matching stack in from the inventory, or put the picked stack straight
	   into the dedicated slot */
	@Inject(method = "m_36012_(Lnet/minecraft/world/item/ItemStack;)V", at = @At("HEAD"), cancellable = true, remap = false)
	private void dedicatedhand$pickIntoTheHandInCreative(ItemStack stack, CallbackInfo callback) {
		if (!dedicatedhand$active)
			return;
		callback.cancel();
		ItemStack held = dedicatedhand$slot.get(0);
		// Already holding a matching stack means nothing to do.
		if (ItemStack.m_150942_(held, stack))
			return;
		Inventory self = dedicatedhand$self();
		// -1 means no matching slot; otherwise the found stack and the held one trade places.
		int found = self.m_36030_(stack);
		if (found != -1) {
			dedicatedhand$slot.set(0, self.f_35974_.get(found));
			self.f_35974_.set(found, held);
		} else
			dedicatedhand$slot.set(0, stack);
	}

	/* with keepDropsWhenFull on, adding items behaves as if the player were not in creative mode */
	@Redirect(method = "m_36040_(ILnet/minecraft/world/item/ItemStack;)Z", at = @At(value = "FIELD", target = "Lnet/minecraft/world/entity/player/Abilities;f_35937_:Z", opcode = 180), remap = false)
	private boolean dedicatedhand$noRoomIsNoPickup(Abilities abilities) {
		// Creative pickups otherwise always report success; with the option on, a full inventory
		// really refuses the item.
		return !DedicatedHandConfig.keepDropsWhenFull() && abilities.f_35937_;
	}

	/* while active, the selected item is the one in the dedicated slot */
	@Inject(method = "m_36056_()Lnet/minecraft/world/item/ItemStack;", at = @At("HEAD"), cancellable = true, remap = false)
	private void dedicatedhand$getSelected(CallbackInfoReturnable<ItemStack> callback) {
		if (dedicatedhand$active)
			callback.setReturnValue(dedicatedhand$slot.get(0));
	}

	/* while active, dropping the selected item takes from the dedicated slot */
	@Inject(method = "m_182403_(Z)Lnet/minecraft/world/item/ItemStack;", at = @At("HEAD"), cancellable = true, remap = false)
	private void dedicatedhand$removeFromSelected(boolean whole, CallbackInfoReturnable<ItemStack> callback) {
		if (!dedicatedhand$active)
			return;
		ItemStack held = dedicatedhand$slot.get(0);
		// An empty hand returns the empty stack at once, so nothing is split.
		if (held.m_41619_())
			callback.setReturnValue(ItemStack.f_41583_);
		else
			callback.setReturnValue(dedicatedhand$removeItem(whole ? held.m_41613_() : 1));
	}

	/* splits count items off the dedicated slot, clearing it once it runs out */
	@Unique
	private ItemStack dedicatedhand$removeItem(int count) {
		ItemStack held = dedicatedhand$slot.get(0);
		if (held.m_41619_())
			return ItemStack.f_41583_;
		// Splitting shrinks the held stack in place; once it reaches zero the slot is reset to the
		// shared empty stack.
		ItemStack taken = held.m_41620_(count);
		if (held.m_41619_())
			dedicatedhand$slot.set(0, ItemStack.f_41583_);
		return taken;
	}

	@Inject(method = "m_36020_(Lnet/minecraft/world/level/block/state/BlockState;)F", at = @At("HEAD"), cancellable = true, remap = false)
	private void dedicatedhand$getDestroySpeed(BlockState state, CallbackInfoReturnable<Float> callback) {
		// Uses the dedicated item's speed even when that slot is empty, ignoring the hotbar item.
		if (dedicatedhand$active)
			callback.setReturnValue(dedicatedhand$slot.get(0).m_41691_(state));
	}

	/* vanilla's tick walks the vanilla compartments only, so the dedicated slot is ticked once, below */
	@Redirect(method = "m_36068_()V", at = @At(value = "FIELD", target = "Lnet/minecraft/world/entity/player/Inventory;f_35979_:Ljava/util/List;", opcode = 180), remap = false)
	private List<NonNullList<ItemStack>> dedicatedhand$tickTheVanillaCompartments(Inventory self) {
		// The dedicated slot is the last compartment.
		return f_35979_.subList(0, f_35979_.size() - 1);
	}

	/* ticks the dedicated slot's item; it counts as selected while the hand is active */
	@Inject(method = "m_36068_()V", at = @At("TAIL"), remap = false)
	private void dedicatedhand$tick(CallbackInfo callback) {
		ItemStack held = dedicatedhand$slot.get(0);
		if (!held.m_41619_()) {
			Player owner = dedicatedhand$self().f_35978_;
			// Slot 41 is passed as the item's index; the last argument marks it selected only
			// while active.
			held.m_41666_(owner.m_9236_(), owner, Hand.CONTAINER_SLOT, dedicatedhand$active);
		}
	}

	/* the dedicated slot is saved under slot id 200 together with the active flag */
	@Inject(method = "m_36026_(Lnet/minecraft/nbt/ListTag;)Lnet/minecraft/nbt/ListTag;", at = @At("RETURN"), remap = false)
	private void dedicatedhand$save(ListTag list, CallbackInfoReturnable<ListTag> callback) {
		ItemStack held = dedicatedhand$slot.get(0);
		if (!held.m_41619_()) {
			CompoundTag tag = new CompoundTag();
			// 200 sits outside vanilla's saved slot ids, so vanilla loading skips it; an empty
			// slot is not written, and with it the active flag.
			tag.m_128344_("Slot", (byte) Hand.SAVE_SLOT);
			tag.m_128379_("DedicatedHandActive", dedicatedhand$active);
			held.m_41739_(tag);
			callback.getReturnValue().add(tag);
		}
	}

	@Inject(method = "m_36035_(Lnet/minecraft/nbt/ListTag;)V", at = @At("TAIL"), remap = false)
	private void dedicatedhand$load(ListTag list, CallbackInfo callback) {
		// Reset first, so a list without a slot-200 entry leaves the hand empty and inactive.
		dedicatedhand$slot.set(0, ItemStack.f_41583_);
		dedicatedhand$active = false;
		for (int i = 0; i < list.size(); i++) {
			CompoundTag tag = list.m_128728_(i);
			// Masking with 255 reads the byte unsigned; stored as a signed byte, 200 would come
			// back as -56.
			if ((tag.m_128445_("Slot") & 255) == Hand.SAVE_SLOT) {
				ItemStack held = ItemStack.m_41712_(tag);
				if (!held.m_41619_()) {
					dedicatedhand$slot.set(0, held);
					dedicatedhand$active = tag.m_128471_("DedicatedHandActive");
				}
				// Only the first slot-200 entry is used, even when it holds nothing.
				break;
			}
		}
	}
}
