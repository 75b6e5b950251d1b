/*
 * Holds damping, gravity and wave constants plus shared mutable wave state. updateWaves randomly
 * nudges WAVE_AMPLITUDE and WAVE_FREQUENCY at most once per wait window. getVerticalWaterDamping
 * turns a mass into a per-tick damping factor.
 */
package dalroto.util;

public class Physics {

	public static final double GRAVITY_ACCELERATION = 0.025;

	/**
	 * Slow down the ship in water each tick.
	 */
	public static final double WATER_DAMPING = 0.99f;

	public static final double MIN_VERTICAL_WATER_DAMPING = 0.85f;

	public static final double MAX_VERTICAL_WATER_DAMPING = 0.97f;

	public static final double GROUND_DAMPING = 0.01f;

	public static final double AIR_DAMPING = 0.999f;
	
	public static final float ANGULAR_DAMPING = 0.9f;

	public static final float WAVE_OFFSET = -0.1f;
	
	public static final float AVERAGE_BLOCK_DENSITY = 0.5f;

	public static float WAVE_FREQUENCY = 0.125f;

	public static float WAVE_AMPLITUDE = 1;

	/**
	 * Starts at 0, so the first updateWaves call always applies a change.
	 */
	public static long timeForNextWaveChange;
	
	
	public static double getVerticalWaterDamping(double mass) {
		if (mass > 1000) {
			mass = 1000;
		}
		// Lighter masses give factors nearer 0.97: mass 0 gives 0.85 + 0.12 * 1000/1001 ≈ 0.97,
		// and any mass of 1000 or more gives 0.85.
		return (MIN_VERTICAL_WATER_DAMPING + (MAX_VERTICAL_WATER_DAMPING - MIN_VERTICAL_WATER_DAMPING) * (1000 - mass)/1001);
	}

	public static void updateWaves() {

		long currentTime = System.currentTimeMillis();
		if (currentTime > timeForNextWaveChange) {
			// The step is within ±0.0005. Since the amplitude starts at 1, the first change clamps
			// it to 0.15.
			WAVE_AMPLITUDE += (Math.random() - 0.5) * 0.001;
			if (WAVE_AMPLITUDE < 0.01) {
				WAVE_AMPLITUDE = 0.01f;
			}
			if (WAVE_AMPLITUDE > 0.15) {
				WAVE_AMPLITUDE = 0.15f;
			}
			// Starts at 0.125 and is kept within [0.01, 1].
			WAVE_FREQUENCY += (Math.random() - 0.5) * 0.001;
			if (WAVE_FREQUENCY < 0.01) {
				WAVE_FREQUENCY = 0.01f;
			}
			if (WAVE_FREQUENCY > 1) {
				WAVE_FREQUENCY = 1;
			}

			// change again in 6-8 minutes
			long waitTime = (long) ((Math.random() * 120 + 360) * 1000);
			timeForNextWaveChange = currentTime + waitTime;

			System.out.println("Wave changed. Amp: " + WAVE_AMPLITUDE
					+ ", Freq: " + WAVE_FREQUENCY + " Wait: " + waitTime / 1000
					+ "s");
		}
	}

	
	
}
