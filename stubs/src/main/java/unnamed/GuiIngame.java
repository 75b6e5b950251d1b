package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.2.5 (GuiIngame, Minecraft.w): the chat lines shown in game. */
public class GuiIngame {
	/** Host-only: the chat lines, oldest first. */
	public final List<String> lines = new ArrayList<String>();

	/** Adds a chat line. */
	public void a(String line) {
		lines.add(line);
	}

	/** Clears the chat. */
	public void b() {
		lines.clear();
	}
}
