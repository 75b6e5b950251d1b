package unnamed;

/** Stand-in for Minecraft 1.2.5 (ahd, MaterialLiquid): a liquid, not solid, replaceable. */
public class ahd extends acn {
	public ahd() {
		super(false, true);
	}

	@Override
	public boolean a() {
		return true;
	}
}
