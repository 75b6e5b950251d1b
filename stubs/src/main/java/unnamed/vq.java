package unnamed;

import net.minecraft.client.Minecraft;

/** Stand-in for Minecraft 1.2.5 (vq, EntityPlayerSP): the client's own player. */
public class vq extends yw {
	/** Host-only: the client this player belongs to. */
	public Minecraft mc;

	public vq(Minecraft mc, xd world) {
		super(world);
		this.mc = mc;
	}
}
