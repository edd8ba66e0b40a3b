package com.valnorex.dedicatedhand.mixin;

import com.valnorex.dedicatedhand.Hand;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

/**
 * Creative slot packets are only accepted up to menu slot 45. The bound is raised to the dedicated
 * slot's menu index so the client can fill that slot in creative.
 */
@Mixin(ServerGamePacketListenerImpl.class)
public abstract class CreativeSlotPacketMixin {

	/**
	 * Only the literal 45 in this handler is replaced; Math.max keeps vanilla slots valid and only
	 * widens the bound when the dedicated slot's menu index lies past it.
	 */
	@ModifyConstant(method = "m_5964_(Lnet/minecraft/network/protocol/game/ServerboundSetCreativeModeSlotPacket;)V", constant = @Constant(intValue = 45), remap = false)
	private int dedicatedhand$acceptTheDedicatedSlot(int lastVanillaSlot) {
		ServerPlayer player = ((ServerGamePacketListenerImpl) (Object) this).f_9743_;
		// If menuIndex gives -1 or anything below 45, the vanilla bound stands unchanged.
		return Math.max(lastVanillaSlot, Hand.menuIndex(player));
	}
}
