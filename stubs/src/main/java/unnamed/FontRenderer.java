package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.2.5 (FontRenderer, ja.u): records the strings drawn. */
public class FontRenderer {
	/** Host-only: the strings drawn in the last frame, in order. */
	public final List<String> drawn = new ArrayList<String>();

	/** Draws a string at x, y in the colour. */
	public void b(String text, int x, int y, int colour) {
		drawn.add(text);
	}
}
