package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft 1.2.5 (dd, Container): the slots of an open inventory screen and the mouse
 * clicks on them, picking up and putting down stacks with the player's cursor stack
 * ({@link aak#getCursorStack()}); shift-click calls {@link #a(int)}.
 */
public abstract class dd {
	/** Listeners of slot changes (none in single player). */
	public List d = new ArrayList();
	/** The slots ({@link yu}). */
	public List e = new ArrayList();
	/** Window id. */
	public int f;
	private short transactionID;

	/** Adds a slot. */
	protected yu a(yu slot) {
		slot.slotNumber = e.size();
		e.add(slot);
		return slot;
	}

	/** A button of the screen was clicked (none here). */
	public boolean a(yw player, int id) {
		return false;
	}

	/** The slot at the index. */
	public yu b(int index) {
		return (yu) e.get(index);
	}

	/**
	 * Click on slot index with mouse button 0 (whole stack) or 1 (half / one), shift for a
	 * transfer; -999 is outside the screen and drops the cursor stack. Returns a copy of what the
	 * slot held.
	 */
	public aan a(int index, int button, boolean shift, yw player) {
		aak inventory = player.ap;
		aan held = inventory.getCursorStack();
		if (index == -999) {
			if (held != null) {
				player.a(button == 0 ? held : held.a(1), 0.0F);
				if (button == 0 || held.a == 0) inventory.setCursorStack(null);
			}
			return null;
		}
		if (index < 0 || index >= e.size()) return null;
		yu slot = b(index);
		aan inSlot = slot.b();
		aan result = inSlot == null ? null : inSlot.k();
		if (shift) {
			a(index);
		} else if (inSlot == null) {
			// Places the stack without asking the slot whether it accepts it. The game's container
			// asks the slot first and leaves the cursor stack as it is when the slot refuses.
			if (held != null) {
				int n = Math.min(button == 0 ? held.a : 1, slot.getSlotStackLimit());
				slot.d(held.a(n));
				if (held.a == 0) inventory.setCursorStack(null);
			}
		} else if (held == null) {
			aan taken = slot.decrStackSize(button == 0 ? inSlot.a : (inSlot.a + 1) / 2);
			inventory.setCursorStack(taken);
			slot.b(taken);
		} else if (held.isItemEqual(inSlot) && !held.n() && !inSlot.n()) {
			int n = Math.min(button == 0 ? held.a : 1, Math.min(slot.getSlotStackLimit(), inSlot.c()) - inSlot.a);
			if (n > 0) {
				held.a -= n;
				inSlot.a += n;
				slot.d();
				if (held.a == 0) inventory.setCursorStack(null);
			}
		} else if (held.a <= slot.getSlotStackLimit()) {
			slot.d(held);
			inventory.setCursorStack(inSlot);
		}
		return result;
	}

	/** An inventory of the container changed. */
	public void a(io inventory) {
		a();
	}

	/** Puts a stack into the slot at the index. */
	public void a(int index, aan stack) {
		b(index).d(stack);
	}

	/** Puts stacks into the slots, in order. */
	public void a(aan[] stacks) {
		for (int i = 0; i < stacks.length && i < e.size(); i++) {
			b(i).d(stacks[i]);
		}
	}

	/** Next transaction number of a click. */
	public short a(aak inventory) {
		return ++transactionID;
	}

	/** A click transaction was accepted (single player: all are). */
	public void a(short id) {
	}

	/** A click transaction was refused (single player: none are). */
	public void b(short id) {
	}

	/** The screen closed: the cursor stack is dropped. */
	public void a(yw player) {
		aak inventory = player.ap;
		if (inventory.getCursorStack() != null) {
			player.a(inventory.getCursorStack(), 0.0F);
			inventory.setCursorStack(null);
		}
	}

	/** Sends slot changes to the listeners (none in single player; screens read the slots). */
	public void a() {
	}

	/** Shift-click transfer of the slot's stack; by default nothing moves. */
	public aan a(int index) {
		return null;
	}

	/** Progress bar value from the server (none here). */
	public void a(int id, int value) {
	}

	/** Whether the player can still use the container. */
	public abstract boolean b(yw player);

	/**
	 * Moves the stack into slots from..to-1 (backwards if reverse): first onto stacks of the same
	 * item and damage, then into empty slots. The given stack shrinks by what moved; true if any did.
	 */
	protected boolean a(aan stack, int from, int to, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2 && stack.a > 0; pass++) {
			for (int k = 0; k < to - from && stack.a > 0; k++) {
				yu slot = b(reverse ? to - 1 - k : from + k);
				aan s = slot.b();
				int limit = Math.min(stack.c(), slot.getSlotStackLimit());
				if (pass == 0 && s != null && s != stack && s.isItemEqual(stack) && !s.n() && !stack.n()) {
					int n = Math.min(stack.a, limit - s.a);
					if (n > 0) {
						s.a += n;
						stack.a -= n;
						slot.d();
						moved = true;
					}
				} else if (pass == 1 && s == null) {
					slot.d(stack.a(Math.min(stack.a, limit)));
					moved = true;
				}
			}
		}
		return moved;
	}
}
