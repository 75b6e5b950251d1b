package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.2.5 (cy, string translation): the few keys the stand-in knows. */
public class cy {
	private static final Map<String, String> table = new HashMap<String, String>();

	static {
		// Only this key is known here; the game loads every key from its language files.
		table.put("container.inventory", "Inventory");
	}

	/** Host-only: adds a translation (ModLoader's names and achievement texts). */
	public static void add(String key, String value) {
		table.put(key, value);
	}

	/** The translation of the key, or the key itself when unknown. */
	public static String a(String key) {
		String value = table.get(key);
		return value != null ? value : key;
	}
}
