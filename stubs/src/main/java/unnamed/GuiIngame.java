package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import forge.ITextureProvider;

/** Stand-in for Minecraft 1.2.5 (GuiIngame, Minecraft.w): the chat lines and the hotbar shown in game. */
public class GuiIngame {
	/** Host-only: the chat lines, oldest first. */
	public final List<String> lines = new ArrayList<String>();

	/** Adds a chat line. */
	public void a(String line) {
		// Appends unwrapped and unbounded; the game's chat wraps long lines and drops old ones.
		lines.add(line);
	}

	/** Draws blocks as items: a mod's model render types through the mod (full 3D ones). */
	private final vl itemRenderer = new vl(null);

	/**
	 * Host-only: draws the hotbar: a block binds its texture (its own file, else the terrain) and is
	 * drawn as an item by the block renderer; another item binds its own texture file, if any.
	 */
	public void renderHotbar(Minecraft mc) {
		for (int slot = 0; slot < 9; slot++) {
			aan stack = mc.h.ap.a[slot];
			if (stack == null) {
				continue;
			}
			pb block = stack.c < 256 ? pb.m[stack.c] : null;
			Object textured = block != null ? block : stack.a();
			if (block != null || textured instanceof ITextureProvider) {
				String texture = textured instanceof ITextureProvider ? ((ITextureProvider) textured).getTextureFile() : "/terrain.png";
				mc.p.b(mc.p.b(texture));
			}
			if (block != null) {
				itemRenderer.a(block, stack.i(), 1.0F);
			}
		}
	}

	/** Clears the chat. */
	public void b() {
		lines.clear();
	}
}
