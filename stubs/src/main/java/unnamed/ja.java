package unnamed;

import net.minecraft.client.Minecraft;

/** Stand-in for Minecraft 1.2.5 (ja, GuiScreen): a screen over the game; drawing only records. */
public class ja {
	public Minecraft p;
	/** Screen width and height. */
	public int q;
	public int r;
	public FontRenderer u;

	/** Opens the screen on the client at the screen size. */
	public void a(Minecraft mc, int width, int height) {
		p = mc;
		u = mc.fontRenderer;
		q = width;
		// Adds no buttons and runs no init step, which the game's screen does when opened.
		r = height;
	}

	/** Draws the screen. */
	public void a(int mouseX, int mouseY, float partialTicks) {
	}

	/** The screen is closed. */
	public void e() {
	}

	/** Draws a width x height rectangle of the bound texture from u, v at x, y. */
	public void b(int x, int y, int u, int v, int width, int height) {
	}
}
