package com.valnorex.dedicatedhand.client;

import com.valnorex.dedicatedhand.DedicatedHand;
import com.valnorex.dedicatedhand.DedicatedHandConfig;
import com.valnorex.dedicatedhand.Hand;
import com.valnorex.dedicatedhand.HandNetwork;
import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Entering and leaving the slot.
 *
 * The switch key toggles it, the swap key trades it with the selected hotbar
 * slot, and scrolling past either end of the hotbar can reach it. It is left
 * the moment anything on the hotbar is reached for. The server is told of
 * every change.
 */
@Mod.EventBusSubscriber(modid = DedicatedHand.MODID, value = Dist.CLIENT)
public final class HandKeys {

    private static final String CATEGORY = "key.categories." + DedicatedHand.MODID;

    /**
     * -1 is never a hotbar index, so it marks "no selection seen yet".
     */
    private static final int UNWATCHED = -1;

    /** The hotbar selection last seen, so a change of it can be noticed. */
    private static int watched = UNWATCHED;

    // Defaults to the 0 key.
    public static final KeyMapping SWITCH = new KeyMapping(
            "key." + DedicatedHand.MODID + ".switch",
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM.m_84895_(48),
            CATEGORY
    );

    // Defaults to the U key.
    public static final KeyMapping SWAP = new KeyMapping(
            "key." + DedicatedHand.MODID + ".swap",
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM.m_84895_(85),
            CATEGORY
    );

    private HandKeys() {
    }

    /** Registers the keys, on the mod bus. */
    @Mod.EventBusSubscriber(modid = DedicatedHand.MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static final class Registration {

        private Registration() {
        }

        @SubscribeEvent
        public static void onRegisterKeys(RegisterKeyMappingsEvent event) {
            event.register(SWITCH);
            event.register(SWAP);
        }
    }

    /** On the game bus instead. */
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // This acts once per tick, after vanilla has handled the tick's hotbar input.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player = minecraft.f_91074_;

        // Input is ignored while a screen is open.
        if (player == null || minecraft.f_91080_ != null) {
            return;
        }

        // The loop drains every queued press, so two quick presses toggle twice.
        while (SWITCH.m_90859_()) {
            setInHand(player, !Hand.active(player));
        }

        while (SWAP.m_90859_()) {
            // Swap here at once, then have the server do the same.
            int hotbarSlot = player.m_150109_().f_35977_;
            // Swapping locally first avoids a visible delay; the server's swap will follow.
            Hand.swapWith(player, hotbarSlot);
            HandNetwork.askServerToSwap(hotbarSlot);
        }

        int now = player.m_150109_().f_35977_;

        // Any change of selection leaves the slot, except the first one seen after a reset. That
        // first reading only sets the baseline.
        if (now != watched) {
            if (watched != UNWATCHED && Hand.active(player)) {
                setInHand(player, false);
            }
            watched = now;
        }
    }

    /**
     * Leave the slot when a hotbar key is down, whether it is bound to the
     * keyboard or to a mouse button.
     */
    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        leaveIfAHotbarKeyIsDown();
    }

    @SubscribeEvent
    public static void onMouseInput(InputEvent.MouseButton.Post event) {
        leaveIfAHotbarKeyIsDown();
    }

    private static void leaveIfAHotbarKeyIsDown() {
        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player = minecraft.f_91074_;

        if (player == null || minecraft.f_91080_ != null || !Hand.active(player)) {
            return;
        }

        for (KeyMapping hotbarKey : minecraft.f_91066_.f_92056_) {
            // Any hotbar key held down counts, even one bound to a mouse button.
            if (hotbarKey.m_90857_()) {
                setInHand(player, false);
                return;
            }
        }
    }

    /**
     * Scrolling past either end of the hotbar enters the slot; scrolling in the
     * slot leaves it for the first or last hotbar slot.
     */
    @SubscribeEvent
    public static void onScroll(InputEvent.MouseScrollingEvent event) {
        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player = minecraft.f_91074_;

        if (player == null || minecraft.f_91080_ != null || !DedicatedHandConfig.CLIENT.scrollToIt.get()) {
            return;
        }

        double delta = event.getScrollDelta();

        if (delta == 0.0) {
            return;
        }

        // A negative delta, scrolling down, moves forward toward slot 8.
        boolean forward = delta < 0.0;

        if (Hand.active(player)) {
            setInHand(player, false);
            // Leaving moves forward to slot 0 or back to slot 8, as if the slot sat between the
            // hotbar's ends.
            player.m_150109_().f_35977_ = forward ? 0 : 8;
            // Canceling stops vanilla from moving the selection a second time for the same scroll.
            event.setCanceled(true);
        } else if (forward && player.m_150109_().f_35977_ == 8) {
            setInHand(player, true);
            event.setCanceled(true);
        } else if (!forward && player.m_150109_().f_35977_ == 0) {
            setInHand(player, true);
            event.setCanceled(true);
        }
    }

    public static void setInHand(LocalPlayer player, boolean active) {
        // Nothing happens if the state is unchanged, so repeated calls send no packets.
        if (Hand.active(player) == active) {
            return;
        }

        Hand.setActive(player, active);
        HandNetwork.tellServerInHand(active);
    }

    /**
     * Takes the state the server sent, without telling it back, and starts
     * watching the current hotbar selection afresh.
     */
    public static void acceptFromServer(boolean active) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;

        if (player == null) {
            return;
        }

        Hand.setActive(player, active);
        // The baseline is reset here so the next tick does not treat the current selection as a
        // change and undo the server's state.
        watched = player.m_150109_().f_35977_;
    }

    @SubscribeEvent
    public static void onPlayerReplaced(ClientPlayerNetworkEvent.Clone event) {
        // Each of these resets makes the next tick only record the selection, without leaving the
        // slot.
        watched = UNWATCHED;
    }

    @SubscribeEvent
    public static void onLoggingIn(ClientPlayerNetworkEvent.LoggingIn event) {
        watched = UNWATCHED;
    }

    @SubscribeEvent
    public static void onLoggingOut(ClientPlayerNetworkEvent.LoggingOut event) {
        watched = UNWATCHED;
    }
}
