/*
 * Builds the mod's eight item objects from the IDs held in mod_ShipsAndBoats and gives each a
 * display name through ModLoader. Each instance is kept in a public static field that other code
 * reads. The fields stay null until registerAllItems has run, so that call must come before
 * anything that uses them.
 */
package unnamed;

import dalroto.boats.ItemDinghy;
import dalroto.boats.ItemOars;
import dalroto.boats.ItemSkiff;
import dalroto.cannon.ItemCannon;
import dalroto.cannon.ItemCannonball;
import dalroto.ships.ItemChampagneBottle;
import dalroto.ships.ItemSeat;
import dalroto.ships.ItemShipInABottle;

public class ItemManager {
	public static yr champagneBottle;
	public static yr oars;
	public static yr cannon;
	public static yr cannonball;
	public static yr seat;
	public static yr shipInABottle;
	public static yr skiff;
	public static yr dinghy;

	/**
	 * Creates the items with their configured IDs and names them. Must run before
	 * AchievementManager is first used, as its achievements show the champagne bottle.
	 */
	public static void registerAllItems() {
		champagneBottle = addItem(new ItemChampagneBottle(mod_ShipsAndBoats.champagneBottleID), "Champagne Bottle");
		// Oars, skiff and dinghy also have a(...) called with their name first. Whatever that call
		// returns is what addItem receives and what the field stores.
		oars = addItem(new ItemOars(mod_ShipsAndBoats.oarsID).a("Oars"), "Oars");
		cannon = addItem(new ItemCannon(mod_ShipsAndBoats.cannonItemID), "Cannon");
		cannonball = addItem(new ItemCannonball(mod_ShipsAndBoats.cannonballID), "Cannonball");
		seat = addItem(new ItemSeat(mod_ShipsAndBoats.seatItemID), "Seat");
		shipInABottle = addItem(new ItemShipInABottle(mod_ShipsAndBoats.shipInABottleID), "Ship in a Bottle");
		skiff = addItem(new ItemSkiff(mod_ShipsAndBoats.skiffID).a("Skiff"), "Skiff");
		dinghy = addItem(new ItemDinghy(mod_ShipsAndBoats.dinghyID).a("Dinghy"), "Dinghy");
	}

	/**
	 * Returns its argument unchanged, so registering the name and filling the field fit in one
	 * expression.
	 */
	private static yr addItem(yr item, String name) {
		ModLoader.addName(item, name);
		return item;
	}
}
