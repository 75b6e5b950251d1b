/*
 * Declares three achievements, registers their display text through ModLoader, and awards one when
 * a ship block is handled for a Ship. addAchievement matches the block ID and metadata against
 * BlockShip constants, then hands the chosen achievement to addAchievementStat, which prints it
 * and passes it with a count of 1 to the running Minecraft instance's h field.
 */
package unnamed;

import dalroto.ships.BlockShip;
import dalroto.ships.Ship;

public class AchievementManager {
	static public aeb firstShip = new aeb(5858, "firstShip", -5, 3, ItemManager.champagneBottle, null);
	/**
	 * firstSubmarine and firstAirship pass firstShip as the last constructor argument, where
	 * firstShip passes null.
	 */
	static public aeb firstSubmarine = new aeb(5859, "firstSubmarine", -6, 3, ItemManager.champagneBottle, firstShip);
	static public aeb firstAirship = new aeb(5860, "firstAirship", -5, 5, ItemManager.champagneBottle, firstShip);
	
	private static void registerAchievement(aeb achievement, String name, String desc) {
		// a() is called on the achievement before it goes to ModLoader with its name and
		// description.
		achievement.a();
		ModLoader.addAchievementDesc(achievement, name, desc);
	}
	
	public static void registerAllAchievements() {
		registerAchievement(firstShip, "Travel the seas!", "Build your first ship");
		registerAchievement(firstSubmarine, "Travel the depths!", "Build your first submarine");
		registerAchievement(firstAirship, "To the skies!", "Build your first airship");
	}
	
	public static void addAchievementStat(aeb achievement) {
		System.out.println(achievement.i());
		ModLoader.getMinecraftInstance().h.a(achievement, 1);
	}
	
	public static void addAchievement(Emob ship, int blockID, int meta) {
		if(ship instanceof Ship && blockID == BlockManager.blockShip.bO) {
			// Both checks must hold; any other metadata, or a non-Ship emob, awards nothing.
			if (meta == BlockShip.SUBMARINE_SHIPYARD || meta == BlockShip.WATER_PUMP)
				addAchievementStat(firstSubmarine);
			else if (meta == BlockShip.AIRSHIP_SHIPYARD || meta == BlockShip.AETHER_PUMP)
				addAchievementStat(firstAirship);
		}
	}
}
