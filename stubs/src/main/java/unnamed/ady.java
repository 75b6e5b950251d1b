package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft 1.2.5 (ady, NBTTagCompound): named tags by name. Setters are the
 * overloads of a(name, value); a getter of a missing name gives 0, "", an empty compound or an empty
 * list.
 */
public class ady extends gh {
	private final Map<String, gh> tags = new LinkedHashMap<String, gh>();

	public ady() {
	}

	public ady(String name) {
		setName(name);
	}

	@Override
	public byte getId() {
		return 10;
	}

	@Override
	void write(DataOutput out) throws IOException {
		for (gh tag : tags.values()) {
			writeNamed(tag, out);
		}
		out.writeByte(0);
	}

	@Override
	void read(DataInput in) throws IOException {
		tags.clear();
		gh tag;
		while ((tag = readNamed(in)) != null) {
			tags.put(tag.getName(), tag);
		}
	}

	/** Puts a tag under the name (the tag takes the name). */
	public void a(String name, gh tag) {
		tags.put(name, tag.setName(name));
	}

	public void a(String name, byte value) {
		put(name, (byte) 1, value);
	}

	public void a(String name, short value) {
		put(name, (byte) 2, value);
	}

	public void a(String name, int value) {
		put(name, (byte) 3, value);
	}

	public void a(String name, long value) {
		put(name, (byte) 4, value);
	}

	public void a(String name, float value) {
		put(name, (byte) 5, value);
	}

	public void a(String name, double value) {
		put(name, (byte) 6, value);
	}

	public void a(String name, byte[] value) {
		put(name, (byte) 7, value);
	}

	public void a(String name, String value) {
		put(name, (byte) 8, value);
	}

	/** Stored as a byte, 1 or 0. */
	public void a(String name, boolean value) {
		a(name, (byte) (value ? 1 : 0));
	}

	private void put(String name, byte id, Object value) {
		a(name, new Value(id, value));
	}

	/** Whether a tag has this name. */
	public boolean c(String name) {
		return tags.containsKey(name);
	}

	private Number number(String name) {
		gh tag = tags.get(name);
		// A tag of another type gives 0 or a converted number here, whereas the game fails on the
		// cast.
		return tag instanceof Value && ((Value) tag).value instanceof Number ? (Number) ((Value) tag).value : 0;
	}

	public byte d(String name) {
		return number(name).byteValue();
	}

	public int f(String name) {
		return number(name).intValue();
	}

	public long e(String name) {
		return number(name).longValue();
	}

	public float getFloat(String name) {
		return number(name).floatValue();
	}

	public double getDouble(String name) {
		return number(name).doubleValue();
	}

	public boolean o(String name) {
		return d(name) != 0;
	}

	public String i(String name) {
		gh tag = tags.get(name);
		return tag instanceof Value && ((Value) tag).value instanceof String ? (String) ((Value) tag).value : "";
	}

	public byte[] getByteArray(String name) {
		gh tag = tags.get(name);
		return tag instanceof Value && ((Value) tag).value instanceof byte[] ? (byte[]) ((Value) tag).value : new byte[0];
	}

	/** The compound with this name, or an empty one. */
	public ady m(String name) {
		gh tag = tags.get(name);
		return tag instanceof ady ? (ady) tag : new ady(name);
	}

	/** The list with this name, or an empty one. */
	public no n(String name) {
		gh tag = tags.get(name);
		return tag instanceof no ? (no) tag : (no) new no().setName(name);
	}

	@Override
	public gh b() {
		ady copy = new ady(getName());
		for (gh tag : tags.values()) {
			copy.a(tag.getName(), tag.b());
		}
		return copy;
	}

	@Override
	public String toString() {
		return tags.values().toString();
	}
}
