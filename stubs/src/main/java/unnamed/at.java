package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Stand-in for Minecraft 1.2.5 (at, CompressedStreamTools): reads and writes a root compound as a
 * named tag, gzip-compressed for files such as level.dat, or plain inside region files.
 */
public class at {
	/** Reads a gzip-compressed root compound and closes the stream. */
	public static ady a(InputStream in) throws IOException {
		DataInputStream data = new DataInputStream(new BufferedInputStream(new GZIPInputStream(in)));
		try {
			return read(data);
		} finally {
			data.close();
		}
	}

	/** Writes the compound gzip-compressed as the root tag and closes the stream. */
	public static void a(ady tag, OutputStream out) throws IOException {
		DataOutputStream data = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(out)));
		try {
			write(tag, data);
		} finally {
			data.close();
		}
	}

	/** Reads an uncompressed root compound. */
	public static ady read(DataInput in) throws IOException {
		gh tag = gh.readNamed(in);
		if (!(tag instanceof ady)) {
			throw new IOException("Root tag must be a named compound tag");
		}
		return (ady) tag;
	}

	/** Writes the compound uncompressed as the root tag. */
	public static void write(ady tag, DataOutput out) throws IOException {
		gh.writeNamed(tag, out);
	}
}
