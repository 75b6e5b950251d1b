/*
 * Builds one shared Event per ship control when the class loads. Seven use KeyPressedEvent and
 * three use KeyClickedEvent, which also takes a millisecond-style number: 500 for unmount and
 * engine switch, 100 for use-item. Callers read these public static finals rather than making
 * their own.
 */
package dalroto.ships;

import net.minecraft.client.Minecraft;

import dalroto.event.Event;
import dalroto.event.InputUtil;
import dalroto.event.KeyClickedEvent;
import dalroto.event.KeyPressedEvent;

import unnamed.ModLoader;

public class ShipEvents {
	/**
	 * Declared above the event fields so static initialization sets it first. The initializers
	 * below dereference it, and would throw NullPointerException if it were still null.
	 */
	private static Minecraft mc = ModLoader.getMinecraftInstance();

	public final static Event keyForwardPressed = new KeyPressedEvent(mc.A.n);
	public final static Event keyBackPressed = new KeyPressedEvent(mc.A.p);
	public final static Event keyLeftPressed = new KeyPressedEvent(mc.A.o);
	public final static Event keyRightPressed = new KeyPressedEvent(mc.A.q);
	public final static Event keyJumpPressed = new KeyPressedEvent(mc.A.r);
	public final static Event keySneakPressed = new KeyPressedEvent(mc.A.v);
	public final static Event keyUnmountPressed = new KeyClickedEvent(
			InputUtil.keyUnmountSeat, 500L);
	public final static Event keySwitchEnginePressed = new KeyClickedEvent(
			InputUtil.keySwitchEngine, 500L);
	public final static Event keyUseItemPressed = new KeyClickedEvent(
			mc.A.x, 100L);
	public final static Event keyAttackPressed = new KeyPressedEvent(
			mc.A.w);

}
