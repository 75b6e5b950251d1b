package forge;

import unnamed.aan;
import unnamed.l;
import unnamed.pl;
import unnamed.yw;

/** Stand-in for 1.2.5-era Forge (ForgeHooksClient): client hooks; nothing takes them over here. */
public class ForgeHooksClient {
	/** True when a handler drew the block highlight itself; there are no such handlers, so false. */
	public static boolean onBlockHighlight(l renderGlobal, yw player, pl target, int pass, aan held, float partialTicks) {
		// This always gives false; Forge asks its registered highlight handlers.
		return false;
	}
}
