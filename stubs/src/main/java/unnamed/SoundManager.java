package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.2.5 (SoundManager, Minecraft.C): records the sounds played. */
public class SoundManager {
	/** Host-only: the names of the sounds played, in order. */
	public final List<String> played = new ArrayList<String>();

	/** Plays a sound at a point. */
	public void b(String name, float x, float y, float z, float volume, float pitch) {
		// Records only; nothing sounds.
		played.add(name);
	}
}
