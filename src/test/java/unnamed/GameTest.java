package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.Before;

/**
 * Starts the stand-in game with the mod once for the whole run (ModLoader keeps one client), the way
 * the game does, and gives each test a new world of open water with the player at 0, 0.
 */
public abstract class GameTest {
	protected static Minecraft mc;
	protected static File gameDir;
	private static int worlds;

	protected xd world;
	protected vq player;

	@Before
	public void newWorld() throws IOException {
		if (mc == null) {
			gameDir = Files.createTempDirectory("game").toFile();
			mc = Minecraft.start(gameDir, "World0");
		}
		// The counter makes each test's world name new, so no save from an earlier test is loaded.
		mc.loadWorld("World" + (++worlds));
		world = mc.f;
		player = mc.h;
		// Reset here because tests may switch creative on.
		mc.c.setCreative(false);
	}

	/** Runs the game for the given number of ticks. */
	protected void ticks(int n) {
		for (int t = 0; t < n; t++) {
			mc.runTick();
		}
	}

	/** Runs the game for up to two seconds until a chat line holds the text. */
	protected boolean chatSays(String part) throws InterruptedException {
		// The limit is 2 s of wall-clock time, with one tick every 50 ms or more.
		for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; Thread.sleep(50)) {
			ticks(1);
			for (String line : mc.w.lines) {
				if (line.contains(part)) return true;
			}
		}
		return false;
	}

	/** The entities of the given type in the current world. */
	protected <T> List<T> all(Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Object o : mc.f.b) {
			if (type.isInstance(o)) found.add(type.cast(o));
		}
		return found;
	}

	/** Puts a stack in the player's hand and returns it. */
	protected aan hold(aan stack) {
		player.ap.a[player.ap.c] = stack;
		return stack;
	}

	/** Stands the player with its feet at the given point, looking along yaw and pitch. */
	protected void standAt(double x, double y, double z, float yaw, float pitch) {
		player.c(x, y + player.H, z, yaw, pitch);
		// r, s and t are zeroed so that no earlier movement carries over.
		player.r = player.s = player.t = 0;
	}
}
