package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Stand-in for Minecraft 1.2.5 (RenderEngine, Minecraft.p): loads textures from the class path and
 * fails loudly on a path it cannot find or read; binding only records.
 */
public class RenderEngine {
	private final Map<String, Integer> ids = new HashMap<String, Integer>();
	private final List<String> paths = new ArrayList<String>();
	/** Host-only: every texture bound so far, in first-bound order. */
	public final Set<String> boundTextures = new LinkedHashSet<String>();
	/** Host-only: the texture bound last. */
	public String boundTexture;

	/** Loads the texture once (an image on the class path) and gives its id. */
	public int b(String path) {
		Integer id = ids.get(path);
		if (id != null) {
			return id;
		}
		InputStream in = RenderEngine.class.getResourceAsStream(path);
		if (in == null) {
			throw new IllegalStateException("Texture not found on the class path: " + path);
		}
		try {
			try {
				if (ImageIO.read(in) == null) {
					throw new IllegalStateException("Texture is not an image: " + path);
				}
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new IllegalStateException("Texture cannot be read: " + path, e);
		}
		paths.add(path);
		ids.put(path, paths.size());
		return paths.size();
	}

	/** Binds the texture with the id. */
	public void b(int id) {
		// Only records the path; the game's RenderEngine binds the GL texture.
		boundTexture = paths.get(id - 1);
		boundTextures.add(boundTexture);
	}
}
