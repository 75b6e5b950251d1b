package unnamed;

import java.util.List;

/**
 * Stand-in for Minecraft 1.2.5 (wq, WorldInfo): what level.dat's "Data" compound holds: seed,
 * level name, world time, format version (19133 is Anvil), spawn point and the player.
 */
public class wq {
	/** Format version of Anvil saves. */
	public static final int ANVIL_VERSION = 19133;

	private long seed;
	private String name;
	private long time;
	private int version = ANVIL_VERSION;
	private int spawnX;
	private int spawnY = 64;
	private int spawnZ;
	private ady playerTag;

	public wq(long seed, String name) {
		this.seed = seed;
		this.name = name;
	}

	/** Reads the "Data" compound of level.dat. */
	public wq(ady tag) {
		seed = tag.e("RandomSeed");
		name = tag.i("LevelName");
		time = tag.e("Time");
		version = tag.f("version");
		spawnX = tag.f("SpawnX");
		spawnY = tag.f("SpawnY");
		spawnZ = tag.f("SpawnZ");
		if (tag.c("Player")) {
			playerTag = tag.m("Player");
		}
	}

	public wq(wq other) {
		seed = other.seed;
		name = other.name;
		time = other.f();
		version = other.version;
		spawnX = other.spawnX;
		spawnY = other.spawnY;
		spawnZ = other.spawnZ;
		playerTag = other.playerTag;
	}

	/** The "Data" compound without player. */
	public ady a() {
		ady tag = new ady();
		tag.a("RandomSeed", seed);
		tag.a("LevelName", name);
		tag.a("Time", f());
		tag.a("version", version);
		tag.a("SpawnX", spawnX);
		tag.a("SpawnY", spawnY);
		tag.a("SpawnZ", spawnZ);
		tag.a("LastPlayed", System.currentTimeMillis());
		return tag;
	}

	/** The "Data" compound with the first of the players (an entity) under "Player". */
	public ady a(List players) {
		ady tag = a();
		if (players != null && !players.isEmpty() && players.get(0) instanceof nn) {
			ady player = new ady();
			((nn) players.get(0)).d(player);
			tag.a("Player", player);
		} else if (playerTag != null) {
			tag.a("Player", playerTag.b());
		}
		return tag;
	}

	/** Level name. */
	public String j() {
		return name;
	}

	/** World time in ticks. */
	public long f() {
		return time;
	}

	/** Sets the world time. */
	public void a(long time) {
		this.time = time;
	}

	public long getSeed() {
		return seed;
	}

}
