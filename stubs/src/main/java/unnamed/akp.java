package unnamed;

import java.io.File;
import java.util.List;

/** Stand-in for Minecraft 1.2.5 (akp, ISaveHandler): where a world keeps its level.dat and chunks. */
public interface akp {
	/** Checks the session lock. */
	void b();

	/** The chunk loader for the world provider's dimension. */
	ua a(alb provider);

	/** Loads level.dat, or null. */
	wq c();

	/** Saves level.dat with the players. */
	void a(wq info, List players);

	/** Saves level.dat. */
	void a(wq info);

	/** File of the named map data. */
	File a(String name);

	/** World folder name. */
	String d();
}
