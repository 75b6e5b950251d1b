package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

/**
 * Stand-in for Minecraft 1.2.5 (lz, RegionFile): 32x32 chunks in one file, in the host's own simple
 * layout. The file starts with a table of 1024 entries (chunk x + z*32), each an int sector offset
 * and an int sector count (sectors of 4096 bytes, table included). A stored chunk is an int length
 * followed by that many deflate-compressed bytes. A rewritten chunk keeps its sectors when it still
 * fits, else goes to the end of the file. The file is opened for each read or write.
 */
public class lz {
	private static final int SECTOR = 4096;
	/**
	 * Eight bytes per chunk; Minecraft's region file packs offset and count into one int, adds a
	 * timestamp table, and stores a compression byte after each length.
	 */
	private static final int TABLE_BYTES = 1024 * 8;
	private static final int TABLE_SECTORS = TABLE_BYTES / SECTOR;

	private final File file;

	public lz(File file) {
		this.file = file;
	}

	/** Reader of the chunk in slot (x, z), 0..31 each; null when the slot is empty. */
	public DataInputStream a(int x, int z) {
		byte[] data = readChunk(file, x & 31, z & 31);
		if (data == null) return null;
		return new DataInputStream(new InflaterInputStream(new ByteArrayInputStream(data)));
	}

	/** Writer for the chunk in slot (x, z); the bytes are stored when the stream is closed. */
	public DataOutputStream b(final int x, final int z) {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream() {
			private boolean closed;

			@Override
			public void close() throws IOException {
				if (closed) return;
				closed = true;
				writeChunk(file, x & 31, z & 31, toByteArray());
			}
		};
		return new DataOutputStream(new DeflaterOutputStream(buffer));
	}

	private static synchronized byte[] readChunk(File file, int x, int z) {
		if (!file.isFile()) return null;
		try {
			RandomAccessFile raf = new RandomAccessFile(file, "r");
			try {
				if (raf.length() < TABLE_BYTES) return null;
				raf.seek((x + z * 32) * 8);
				int offset = raf.readInt();
				int count = raf.readInt();
				if (offset < TABLE_SECTORS || count <= 0) return null;
				raf.seek((long) offset * SECTOR);
				byte[] data = new byte[raf.readInt()];
				raf.readFully(data);
				return data;
			} finally {
				raf.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	private static synchronized void writeChunk(File file, int x, int z, byte[] data) throws IOException {
		RandomAccessFile raf = new RandomAccessFile(file, "rw");
		try {
			if (raf.length() < TABLE_BYTES) {
				raf.seek(0);
				raf.write(new byte[TABLE_BYTES]);
			}
			long entry = (x + z * 32) * 8;
			raf.seek(entry);
			int offset = raf.readInt();
			int count = raf.readInt();
			int needed = (4 + data.length + SECTOR - 1) / SECTOR;
			if (offset < TABLE_SECTORS || count < needed) {
				offset = (int) ((raf.length() + SECTOR - 1) / SECTOR);
				count = needed;
			}
			raf.seek((long) offset * SECTOR);
			raf.writeInt(data.length);
			raf.write(data);
			raf.seek(entry);
			raf.writeInt(offset);
			raf.writeInt(count);
		} finally {
			raf.close();
		}
	}
}
