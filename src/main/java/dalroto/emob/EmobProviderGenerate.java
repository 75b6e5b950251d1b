/*
 * Provides chunks that are all empty: b builds each one from a zeroed 32768-byte block array, c
 * just calls b, and a(x, z) reports every chunk as present.
 */
package dalroto.emob;

import java.util.List;

import unnamed.acf;
import unnamed.ack;
import unnamed.ca;
import unnamed.qo;
import unnamed.rw;
import unnamed.xd;

public class EmobProviderGenerate implements ca {

	private xd worldObj;

	public EmobProviderGenerate(xd world) {
		worldObj = world;
	}

	public boolean a(int x, int z) {
		return true;
	}

	// Every chunk is generated empty.
	public ack b(int x, int z) {
		byte[] blocks = new byte[32768];
		ack chunk = new ack(worldObj, blocks, x, z);
		chunk.b();
		return chunk;
	}

	public ack c(int x, int z) {
		return b(x, z);
	}

	public void a(ca chunkProvider, int x, int z) {
	}

	public boolean a(boolean saveAll, rw progressUpdate) {
		return true;
	}

	public boolean a() {
		return false;
	}

	public boolean b() {
		return true;
	}

	public String c() {
		return "VehicleProviderGenerate";
	}

	/**
	 * Spawn lists and structure lookups are not supported here, so both return null.
	 */
	public List a(acf creatureType, int x, int y, int z) {
		return null;
	}

	public qo a(xd world, String name, int x, int y, int z) {
		return null;
	}
}
