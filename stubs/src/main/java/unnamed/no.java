package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft 1.2.5 (no, NBTTagList): an ordered list of unnamed tags of one type,
 * written as element type, count and payloads.
 */
public class no extends gh {
	private List<gh> list = new ArrayList<gh>();
	private byte elementType = 1;

	@Override
	public byte getId() {
		return 9;
	}

	@Override
	void write(DataOutput out) throws IOException {
		// An empty list writes its last known type here; Minecraft's writes 1.
		out.writeByte(list.isEmpty() ? elementType : list.get(0).getId());
		out.writeInt(list.size());
		for (gh tag : list) {
			tag.write(out);
		}
	}

	@Override
	void read(DataInput in) throws IOException {
		elementType = in.readByte();
		int size = in.readInt();
		list = new ArrayList<gh>();
		for (int i = 0; i < size; i++) {
			gh tag = create(elementType);
			tag.read(in);
			list.add(tag);
		}
	}

	/** Appends a tag. */
	public void a(gh tag) {
		elementType = tag.getId();
		list.add(tag);
	}

	/** The tag at the index. */
	public gh a(int index) {
		return list.get(index);
	}

	/** Number of tags. */
	public int d() {
		return list.size();
	}

	@Override
	public gh b() {
		no copy = new no();
		copy.setName(getName());
		copy.elementType = elementType;
		for (gh tag : list) {
			copy.list.add(tag.b());
		}
		return copy;
	}

	@Override
	public String toString() {
		return list.toString();
	}
}
