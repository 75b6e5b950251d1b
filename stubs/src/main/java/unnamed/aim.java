package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.2.5 (aim, DataWatcher): an entity's small numbered values (flags, air). */
public class aim {
	private final Map<Integer, Object> values = new HashMap<Integer, Object>();

	/** Host-only: adds a value under a new id. */
	public void addObject(int id, Object value) {
		// Unlike the game, this accepts ids above 31.
		if (values.containsKey(id)) {
			throw new IllegalArgumentException("Duplicate id value for " + id + "!");
		}
		values.put(id, value);
	}

	/** Host-only: the value under the id. */
	public Object getObject(int id) {
		return values.get(id);
	}

	/** Host-only: replaces the value under an existing id. */
	public void updateObject(int id, Object value) {
		if (!values.containsKey(id)) {
			throw new IllegalArgumentException("No value for id " + id);
		}
		values.put(id, value);
	}
}
