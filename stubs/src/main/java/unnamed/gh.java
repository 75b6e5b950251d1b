package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for Minecraft 1.2.5 (gh, NBTBase): a named binary tag. The binary form is the game's: a
 * named tag is its type byte, its name (modified UTF-8) and its payload; type 0 ends a compound.
 * Types: 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 7 byte array, 8 string, 9 list,
 * 10 compound. Compounds are {@link ady}, lists {@link no}; the other types are {@link Value}.
 */
public abstract class gh {
	private String name = "";

	/** Type byte of this tag. */
	public abstract byte getId();

	/** Writes the payload (no type, no name). */
	abstract void write(DataOutput out) throws IOException;

	/** Reads the payload (no type, no name). */
	abstract void read(DataInput in) throws IOException;

	/** Deep copy, name included. */
	public abstract gh b();

	public String getName() {
		return name;
	}

	public gh setName(String name) {
		this.name = name == null ? "" : name;
		return this;
	}

	/** Writes a named tag: type, name, payload. */
	static void writeNamed(gh tag, DataOutput out) throws IOException {
		out.writeByte(tag.getId());
		if (tag.getId() != 0) {
			out.writeUTF(tag.getName());
			tag.write(out);
		}
	}

	/** Reads a named tag; returns null for the end tag (type 0). */
	static gh readNamed(DataInput in) throws IOException {
		byte id = in.readByte();
		// The game gives an end-tag object for type 0; this stub gives null.
		if (id == 0) return null;
		String name = in.readUTF();
		gh tag = create(id);
		tag.setName(name);
		tag.read(in);
		return tag;
	}

	/** An empty tag of the given type. */
	static gh create(byte id) throws IOException {
		switch (id) {
		case 9:
			return new no();
		case 10:
			return new ady();
		default:
			// Type 11 (int array), which the game reads, fails here as unknown.
			if (id >= 1 && id <= 8) return new Value(id, null);
			throw new IOException("Unknown NBT tag type " + id);
		}
	}

	/** The plain tags (byte, short, int, long, float, double, byte array, string). */
	static final class Value extends gh {
		private final byte id;
		Object value;

		Value(byte id, Object value) {
			this.id = id;
			this.value = value;
		}

		@Override
		public byte getId() {
			return id;
		}

		@Override
		void write(DataOutput out) throws IOException {
			switch (id) {
			case 1: out.writeByte(((Number) value).byteValue()); break;
			case 2: out.writeShort(((Number) value).shortValue()); break;
			case 3: out.writeInt(((Number) value).intValue()); break;
			case 4: out.writeLong(((Number) value).longValue()); break;
			case 5: out.writeFloat(((Number) value).floatValue()); break;
			case 6: out.writeDouble(((Number) value).doubleValue()); break;
			case 7:
				byte[] bytes = (byte[]) value;
				out.writeInt(bytes.length);
				out.write(bytes);
				break;
			default: out.writeUTF((String) value); break;
			}
		}

		@Override
		void read(DataInput in) throws IOException {
			switch (id) {
			case 1: value = in.readByte(); break;
			case 2: value = in.readShort(); break;
			case 3: value = in.readInt(); break;
			case 4: value = in.readLong(); break;
			case 5: value = in.readFloat(); break;
			case 6: value = in.readDouble(); break;
			case 7:
				byte[] bytes = new byte[in.readInt()];
				in.readFully(bytes);
				value = bytes;
				break;
			default: value = in.readUTF(); break;
			}
		}

		@Override
		public gh b() {
			Object v = value instanceof byte[] ? ((byte[]) value).clone() : value;
			return new Value(id, v).setName(getName());
		}

		@Override
		public String toString() {
			return value instanceof byte[] ? "[" + ((byte[]) value).length + " bytes]" : String.valueOf(value);
		}
	}
}
