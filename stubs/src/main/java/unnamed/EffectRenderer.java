package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.2.5 (EffectRenderer, Minecraft.j): records the particles added. */
public class EffectRenderer {
	/** Host-only: the particles added, in order. */
	public final List<rt> particles = new ArrayList<rt>();

	/** Adds a particle. */
	public void a(rt particle) {
		// Every particle is kept; the game drops the oldest past 4000 per layer.
		particles.add(particle);
	}
}
