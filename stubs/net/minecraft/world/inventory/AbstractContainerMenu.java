// Stand-in for Minecraft: a menu's numbered slots, kept the same on the server and its client.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;

public abstract class AbstractContainerMenu {

	public final NonNullList<Slot> f_38839_ = new NonNullList<>();
	/** The same menu on the client of the player on the server, if any. */
	public AbstractContainerMenu remote;
	protected AbstractContainerMenu(Object menuType, int containerId) {}

	protected Slot m_38897_(Slot slot) {
		slot.f_40219_ = f_38839_.size();
		f_38839_.add(slot);
		return slot;
	}

	/** Sends the slots' contents to the client. */
	public void m_38946_() {
		// Copies every slot. Minecraft sends only changed slots.
		for (int i = 0; remote != null && i < f_38839_.size(); i++) {
			remote.f_38839_.get(i).set(f_38839_.get(i).getItem().copy());
		}
	}
}
