package dalroto.event;

import unnamed.BaseMod;
import unnamed.ModLoader;
import unnamed.afu;

public class InputUtil{
	public static InputUtil instance = new InputUtil();

	/** When the key is clicked entity will disconnect the ship **/
	public static final afu keyUnmountSeat = new afu("Unmount seat", 19);

	public static final afu keySwitchEngine = new afu("Turn Engine on/Off", 33);

	private long[] lastTimeKeyPressed = new long[500];
	private boolean[] isCountingKeyPressingTime = new boolean[500];

	/**
	 * Checks if the key binding is clicked
	 * 
	 * @param keyBinding
	 * @param millis - the maximum interval between key clicks in milliseconds. This is only 
	 * 					used if keyBinding will repeat the keyPress if held down
	 * @return true if the key binding is clicked
	 */
	public boolean isKeyClicked(afu keyBinding, long millis){
		long time = System.currentTimeMillis();
		// Maps key codes onto the 500-slot arrays: negative codes shift by 100, others by 50, e.g.
		// 19 → 69, -100 → 0.
		int slot = keyBinding.d < 0 ? (keyBinding.d + 100): (keyBinding.d + 50);
		// Reports a click once the key, first seen held, has been held longer than millis or has
		// been released; a quick tap reports on release.
		if(isCountingKeyPressingTime[slot] && ((keyBinding.e && (time - lastTimeKeyPressed[slot]) > millis) || !keyBinding.e)){
			// Clears the flag so one hold yields one click.
			isCountingKeyPressingTime[slot] = false;
			return true;
		}else if(!isCountingKeyPressingTime[slot] && keyBinding.e){
			// First pass seeing the key down starts timing; nothing is reported yet.
			lastTimeKeyPressed[slot] = time;
			isCountingKeyPressingTime[slot] = true;
		}
		return false;
	}

	/**
	 * Called by the Mod that uses it
	 * 
	 * @param mod - the Mod that owns these KeyBindings
	 */
	public void registerAllKeys(BaseMod mod){
		ModLoader.registerKey(mod, keyUnmountSeat, false);
		ModLoader.registerKey(mod, keySwitchEngine, false);

	}
}
