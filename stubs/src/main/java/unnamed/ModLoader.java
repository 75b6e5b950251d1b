package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import net.minecraft.client.Minecraft;

/**
 * Stand-in for ModLoader (ModLoader): loads the mod_* classes, fills their @MLProp config fields,
 * keeps the registries the mods fill and calls the mods' hooks (keys, in-game tick, block models).
 */
public final class ModLoader {
	/** The mod the stand-in's game loads when no class names are given. */
	public static final String DEFAULT_MOD = "unnamed.mod_ShipsAndBoats";

	private static Minecraft instance;
	private static final List<BaseMod> mods = new ArrayList<BaseMod>();
	private static final Map<pb, yr> blocks = new LinkedHashMap<pb, yr>();
	private static final List<yr> items = new ArrayList<yr>();
	private static final Map<Object, String> names = new LinkedHashMap<Object, String>();
	private static int recipeCount;
	private static final Map<afu, BaseMod> keys = new LinkedHashMap<afu, BaseMod>();
	private static final Set<afu> repeatingKeys = new HashSet<afu>();
	private static final Map<Class, Integer> entityIDs = new LinkedHashMap<Class, Integer>();
	private static final Map<Class, String> entityNames = new HashMap<Class, String>();
	private static final Map<Class, String> tileEntities = new LinkedHashMap<Class, String>();
	private static final Map<Class, aar> tileEntityRenderers = new HashMap<Class, aar>();
	private static final Map<Class, um> entityRenderers = new LinkedHashMap<Class, um>();
	private static final Map<aeb, String[]> achievements = new LinkedHashMap<aeb, String[]>();
	private static int nextBlockModelID = 1000;
	private static final Map<Integer, BaseMod> blockModels = new LinkedHashMap<Integer, BaseMod>();
	private static final Set<Integer> full3DBlockModels = new HashSet<Integer>();
	private static final List<BaseMod> inGameHooks = new ArrayList<BaseMod>();

	/** The running client: the Minecraft's own static instance, read once by its field name. */
	public static Minecraft getMinecraftInstance() {
		if (instance == null) {
			try {
				Field field = Minecraft.class.getDeclaredField("theMinecraft");
				field.setAccessible(true);
				instance = (Minecraft) field.get(null);
			} catch (Exception e) {
				throw new IllegalStateException("Cannot read Minecraft.theMinecraft", e);
			}
		}
		return instance;
	}

	/**
	 * Host-only: loads the mods (class names; none given: DEFAULT_MOD): fills each one's @MLProp
	 * fields from config/&lt;simple name&gt;.cfg in the game folder, calls load(), then collects the
	 * entity renderers of all mods.
	 */
	public static void loadMods(String... classNames) {
		if (classNames.length == 0) {
			classNames = new String[] { DEFAULT_MOD };
		}
		File configDir = new File(getMinecraftInstance().F, "config");
		boolean[] itemsBefore = new boolean[yr.itemsList.length];
		for (int id = 0; id < itemsBefore.length; id++) {
			itemsBefore[id] = yr.itemsList[id] != null;
		}
		for (String className : classNames) {
			try {
				Class modClass = Class.forName(className);
				readConfig(modClass, configDir);
				BaseMod mod = (BaseMod) modClass.newInstance();
				mod.load();
				mods.add(mod);
				System.out.println("ModLoader: loaded " + modClass.getSimpleName() + " " + mod.getVersion());
			} catch (Exception e) {
				throw new IllegalStateException("ModLoader: cannot load " + className, e);
			}
		}
		for (int id = 256; id < itemsBefore.length; id++) {
			if (!itemsBefore[id] && yr.itemsList[id] != null) {
				items.add(yr.itemsList[id]);
			}
		}
		// No mod's modsLoaded is called once all have loaded, unlike ModLoader, which calls it
		// after every load().
		Map renderers = new LinkedHashMap();
		for (BaseMod mod : mods) {
			mod.addRenderer(renderers);
		}
		for (Object entry : renderers.entrySet()) {
			Map.Entry e = (Map.Entry) entry;
			entityRenderers.put((Class) e.getKey(), (um) e.getValue());
			RenderManager.instance.register((Class) e.getKey(), (um) e.getValue());
		}
	}

	/** Fills the static @MLProp fields from the mod's config file; writes the file when a value is missing. */
	private static void readConfig(Class modClass, File configDir) throws IOException, IllegalAccessException {
		File file = new File(configDir, modClass.getSimpleName() + ".cfg");
		Properties props = new Properties();
		if (file.exists()) {
			InputStream in = new FileInputStream(file);
			try {
				props.load(in);
			} finally {
				in.close();
			}
		}
		boolean missing = false;
		for (Field field : modClass.getDeclaredFields()) {
			if (!field.isAnnotationPresent(MLProp.class) || !Modifier.isStatic(field.getModifiers())) {
				continue;
			}
			field.setAccessible(true);
			String value = props.getProperty(field.getName());
			if (value == null) {
				props.setProperty(field.getName(), String.valueOf(field.get(null)));
				missing = true;
				continue;
			}
			Class type = field.getType();
			try {
				if (type == int.class) {
					field.setInt(null, Integer.parseInt(value.trim()));
				} else if (type == boolean.class) {
					field.setBoolean(null, Boolean.parseBoolean(value.trim()));
				} else if (type == double.class) {
					field.setDouble(null, Double.parseDouble(value.trim()));
				} else if (type == String.class) {
					field.set(null, value);
				} else {
					// Other field types throw here, where ModLoader also reads short, byte and
					// float fields.
					throw new IllegalStateException("ModLoader: @MLProp field of type " + type + ": " + field);
				}
			} catch (NumberFormatException e) {
				System.out.println("ModLoader: bad value \"" + value + "\" for " + field.getName() + " in " + file
						+ ", keeping " + field.get(null));
			}
		}
		// The file is written only when a key was missing, where ModLoader stores it again on each
		// start.
		if (missing) {
			configDir.mkdirs();
			OutputStream out = new FileOutputStream(file);
			try {
				props.store(out, modClass.getSimpleName() + " config");
			} finally {
				out.close();
			}
		}
	}

	/** Registers the block with a plain item block (vd). */
	public static void registerBlock(pb block) {
		registerBlock(block, null);
	}

	/** Registers the block with an item block of the class, made by its (int) constructor. */
	public static void registerBlock(pb block, Class itemClass) {
		int itemId = block.bO - 256;
		yr item;
		if (itemClass == null) {
			item = new vd(itemId);
		} else {
			try {
				item = (yr) itemClass.getConstructor(int.class).newInstance(itemId);
			} catch (Exception e) {
				throw new IllegalStateException("ModLoader: cannot make item block " + itemClass, e);
			}
		}
		blocks.put(block, item);
	}

	/** Names a block, item or item stack: the translation of its name key + ".name". */
	public static void addName(Object object, String name) {
		names.put(object, name);
		String key = object instanceof pb ? ((pb) object).p() : object instanceof yr ? ((yr) object).e()
				: object instanceof aan && ((aan) object).a() != null ? ((aan) object).a().a((aan) object) : null;
		if (key != null) {
			cy.add(key + ".name", name);
		}
	}

	public static void addRecipe(aan output, Object[] recipe) {
		CraftingManager.addRecipe(output, recipe);
		recipeCount++;
	}

	/** The key is polled each tick; the mod's keyboardEvent is called on a press (each tick held when repeat). */
	public static void registerKey(BaseMod mod, afu key, boolean repeat) {
		// The key is kept only here and is not added to the game's key bindings as ModLoader does,
		// so it is absent from the controls menu.
		keys.put(key, mod);
		if (repeat) {
			repeatingKeys.add(key);
		}
	}

	public static void registerEntityID(Class entityClass, String name, int id) {
		EntityList.register(entityClass, name, id);
		entityIDs.put(entityClass, id);
		entityNames.put(entityClass, name);
	}

	public static void registerTileEntity(Class tileEntityClass, String id) {
		kw.a(tileEntityClass, id);
		tileEntities.put(tileEntityClass, id);
	}

	public static void registerTileEntity(Class tileEntityClass, String id, aar renderer) {
		registerTileEntity(tileEntityClass, id);
		ach.a.register(tileEntityClass, renderer);
		tileEntityRenderers.put(tileEntityClass, renderer);
	}

	/** The achievement's title and description. */
	public static void addAchievementDesc(aeb achievement, String name, String description) {
		achievements.put(achievement, new String[] { name, description });
		cy.add(achievement.statName, name);
		cy.add(achievement.statName + ".desc", description);
	}

	/** A new block render type (from 1000) drawn by the mod; full3D: drawn by the mod in inventories too. */
	public static int getUniqueBlockModelID(BaseMod mod, boolean full3D) {
		int id = nextBlockModelID++;
		blockModels.put(id, mod);
		if (full3D) {
			full3DBlockModels.add(id);
		}
		return id;
	}

	/** Hooks (or unhooks) the mod's onTickInGame into each game tick. */
	public static void setInGameHook(BaseMod mod, boolean enable, boolean useClock) {
		// useClock is ignored: each hook runs once per onTick with 1.0F, where ModLoader runs
		// unclocked hooks every frame.
		inGameHooks.remove(mod);
		if (enable) {
			inGameHooks.add(mod);
		}
	}

	/** Draws a block of a mod's model render type through the owning mod; false when none draws it. */
	public static boolean renderWorldBlock(vl renderer, ali world, int x, int y, int z, pb block, int modelID) {
		BaseMod mod = blockModels.get(modelID);
		return mod != null && mod.renderWorldBlock(renderer, world, x, y, z, block, modelID);
	}

	/** Draws a block of a mod's full 3D model render type as an inventory item through the owning mod. */
	public static void renderInvBlock(vl renderer, pb block, int metadata, int modelID) {
		BaseMod mod = blockModels.get(modelID);
		if (mod != null && full3DBlockModels.contains(modelID)) {
			mod.renderInvBlock(renderer, block, metadata, modelID);
		}
	}

	/** Host-only, each game tick: polls the registered keys, then runs the hooked mods' onTickInGame. */
	public static void onTick(Minecraft mc) {
		for (Map.Entry<afu, BaseMod> entry : keys.entrySet()) {
			afu key = entry.getKey();
			boolean wasDown = key.e;
			key.e = GameSettings.isDown(key.d);
			if (key.e && (!wasDown || repeatingKeys.contains(key))) {
				entry.getValue().keyboardEvent(key);
			}
		}
		for (BaseMod mod : new ArrayList<BaseMod>(inGameHooks)) {
			if (!mod.onTickInGame(1.0F, mc)) {
				inGameHooks.remove(mod);
			}
		}
	}

	/** Host-only: the name given with addName, or null. */
	public static String getName(Object object) {
		return names.get(object);
	}

	/** Host-only: the loaded mods. */
	public static List<BaseMod> getLoadedMods() {
		return mods;
	}

	/** Host-only: the keys registered with registerKey. */
	public static List<afu> getKeys() {
		return new ArrayList<afu>(keys.keySet());
	}

	/** Host-only: number of recipes added. */
	public static int getRecipeCount() {
		return recipeCount;
	}

	/** Host-only: what the mods registered, one entry a line. */
	public static String describe() {
		StringBuilder s = new StringBuilder();
		s.append("Mods:");
		for (BaseMod mod : mods) {
			s.append(' ').append(mod.getClass().getSimpleName()).append(' ').append(mod.getVersion());
		}
		s.append("\nBlocks (").append(blocks.size()).append("):");
		for (Map.Entry<pb, yr> entry : blocks.entrySet()) {
			pb block = entry.getKey();
			s.append("\n  ").append(block.bO).append(' ').append(block.getClass().getSimpleName())
					.append(" \"").append(names.get(block)).append("\", item ")
					.append(entry.getValue().getClass().getSimpleName());
		}
		s.append("\nItems (").append(items.size()).append("):");
		for (yr item : items) {
			s.append("\n  ").append(item.bQ).append(' ').append(item.getClass().getSimpleName())
					.append(" \"").append(names.get(item)).append('"');
		}
		s.append("\nNames: ").append(names.size()).append(" (on the blocks and items above");
		for (Map.Entry<Object, String> entry : names.entrySet()) {
			if (!blocks.containsKey(entry.getKey()) && !items.contains(entry.getKey())) {
				s.append("; \"").append(entry.getValue()).append('"');
			}
		}
		s.append(')');
		s.append("\nRecipes: ").append(recipeCount);
		s.append("\nEntities (").append(entityIDs.size()).append("):");
		for (Map.Entry<Class, Integer> entry : entityIDs.entrySet()) {
			s.append("\n  ").append(entry.getValue()).append(' ').append(entityNames.get(entry.getKey()))
					.append(" (").append(entry.getKey().getName()).append("), renderer ")
					.append(simpleName(entityRenderers.get(entry.getKey())));
		}
		s.append("\nTile entities (").append(tileEntities.size()).append("):");
		for (Map.Entry<Class, String> entry : tileEntities.entrySet()) {
			s.append("\n  ").append(entry.getValue()).append(" (").append(entry.getKey().getName())
					.append("), renderer ").append(simpleName(tileEntityRenderers.get(entry.getKey())));
		}
		s.append("\nKeys (").append(keys.size()).append("):");
		for (afu key : keys.keySet()) {
			s.append("\n  ").append(key.c).append(" = ").append(key.d);
		}
		s.append("\nAchievements (").append(achievements.size()).append("):");
		for (String[] desc : achievements.values()) {
			s.append("\n  ").append(desc[0]).append(": ").append(desc[1]);
		}
		s.append("\nBlock model ids:");
		for (Map.Entry<Integer, BaseMod> entry : blockModels.entrySet()) {
			s.append(' ').append(entry.getKey()).append(" (").append(entry.getValue().getClass().getSimpleName()).append(')');
		}
		return s.toString();
	}

	private static String simpleName(Object o) {
		return o == null ? "none" : o.getClass().getSimpleName();
	}
}
