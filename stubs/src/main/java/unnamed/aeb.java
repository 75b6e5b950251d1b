package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft 1.2.5 (aeb, Achievement): an achievement with id, key, place on the
 * achievement page, icon and parent. Its name and description are the translations of
 * "achievement." + key and "achievement." + key + ".desc" (ModLoader.addAchievementDesc adds them).
 */
public class aeb {
	/** Registered achievements. */
	public static final List<aeb> achievementList = new ArrayList<aeb>();

	public final int id;
	public final String key;
	/** "achievement." + key. */
	public final String statName;
	public final int displayColumn;
	public final int displayRow;
	public final aan icon;
	public final aeb parent;

	public aeb(int id, String key, int column, int row, yr icon, aeb parent) {
		this.id = id;
		this.key = key;
		statName = "achievement." + key;
		displayColumn = column;
		displayRow = row;
		this.icon = icon != null ? new aan(icon) : null;
		this.parent = parent;
	}

	/** Registers the achievement. */
	public aeb a() {
		// Reused ids are accepted here, whereas the game throws on a duplicate stat id.
		if (!achievementList.contains(this)) {
			achievementList.add(this);
		}
		return this;
	}

	/** Translated name. */
	public String i() {
		return cy.a(statName);
	}

	/** Translated description. */
	public String getDescription() {
		return cy.a(statName + ".desc");
	}
}
