package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Minecraft 1.2.5 (the game's crafting manager): shaped recipes as ModLoader.addRecipe
 * receives them, { "row", "row", ..., 'c', ingredient, ... } with an ingredient a yr, a pb or an aan
 * (whose damage must then match too), matched against a 3x3 crafting grid.
 */
public class CraftingManager {
	private static final List<ShapedRecipe> recipes = new ArrayList<ShapedRecipe>();

	/** A shaped recipe: width x height ingredients (null = empty cell), row by row. */
	public static class ShapedRecipe {
		public final int width;
		public final int height;
		/** Ingredients; a damage of -1 matches any damage. */
		public final aan[] items;
		public final aan result;

		ShapedRecipe(int width, int height, aan[] items, aan result) {
			this.width = width;
			this.height = height;
			this.items = items;
			this.result = result;
		}

		/** Whether the 3x3 grid (index row*3+column) holds this recipe at some offset. */
		public boolean matches(aan[] grid) {
			for (int dx = 0; dx <= 3 - width; dx++) {
				for (int dy = 0; dy <= 3 - height; dy++) {
					if (matchesAt(grid, dx, dy)) return true;
				}
			}
			return false;
		}

		private boolean matchesAt(aan[] grid, int dx, int dy) {
			for (int x = 0; x < 3; x++) {
				for (int y = 0; y < 3; y++) {
					int rx = x - dx;
					int ry = y - dy;
					aan want = rx >= 0 && ry >= 0 && rx < width && ry < height ? items[rx + ry * width] : null;
					aan have = grid[x + y * 3];
					if (want == null || have == null) {
						if (want != have) return false;
					} else if (want.c != have.c || want.i() != -1 && want.i() != have.i()) {
						return false;
					}
				}
			}
			return true;
		}
	}

	public static void addRecipe(aan result, Object[] recipe) {
		StringBuilder shape = new StringBuilder();
		int width = 0;
		int height = 0;
		int i = 0;
		while (i < recipe.length && recipe[i] instanceof String) {
			String row = (String) recipe[i++];
			width = row.length();
			height++;
			shape.append(row);
		}
		Map<Character, aan> keys = new HashMap<Character, aan>();
		for (; i + 1 < recipe.length; i += 2) {
			Object in = recipe[i + 1];
			aan item;
			if (in instanceof yr) {
				item = new aan(((yr) in).bQ, 1, -1);
			} else if (in instanceof pb) {
				item = new aan(((pb) in).bO, 1, -1);
			} else {
				item = (aan) in;
			}
			keys.put((Character) recipe[i], item);
		}
		aan[] items = new aan[width * height];
		for (int k = 0; k < items.length; k++) {
			aan item = keys.get(shape.charAt(k));
			items[k] = item != null ? item.k() : null;
		}
		recipes.add(new ShapedRecipe(width, height, items, result.k()));
	}

	/** Result of the first recipe the 3x3 grid (index row*3+column) matches, or null. */
	public static aan findMatchingRecipe(aan[] grid) {
		for (ShapedRecipe recipe : recipes) {
			if (recipe.matches(grid)) return recipe.result.k();
		}
		return null;
	}

}
