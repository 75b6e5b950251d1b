package unnamed;

/** Stand-in for Minecraft 1.2.5 (StepSound, the step sound type of a block, `pb.cb`): a sound name, volume and pitch. */
public class StepSound {
	public static final StepSound stone = new StepSound("stone", 1.0F, 1.0F);
	public static final StepSound wood = new StepSound("wood", 1.0F, 1.0F);
	public static final StepSound gravel = new StepSound("gravel", 1.0F, 1.0F);
	public static final StepSound grass = new StepSound("grass", 1.0F, 1.0F);
	/**
	 * The game's glass breaks with random.glass, not as stone.
	 */
	public static final StepSound glass = new StepSound("stone", 1.0F, 1.0F);
	public static final StepSound sand = new StepSound("sand", 1.0F, 1.0F);
	public static final StepSound cloth = new StepSound("cloth", 1.0F, 1.0F);
	public static final StepSound metal = new StepSound("stone", 1.0F, 1.5F);

	private final String name;
	private final float volume;
	private final float pitch;

	public StepSound(String name, float volume, float pitch) {
		this.name = name;
		this.volume = volume;
		this.pitch = pitch;
	}

	/** Sound played when the block breaks or is dug. */
	public String d() {
		return "step." + name;
	}

	/** Volume. */
	public float b() {
		return volume;
	}

	/** Pitch. */
	public float c() {
		return pitch;
	}
}
