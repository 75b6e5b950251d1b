package unnamed;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.2.5 (EntityList): entity classes by name and id, and entities made from NBT. */
public class EntityList {
	private static final Map<String, Class> classByName = new HashMap<String, Class>();
	private static final Map<Class, String> nameByClass = new HashMap<Class, String>();
	private static final Map<Integer, Class> classById = new HashMap<Integer, Class>();
	private static final Map<Class, Integer> idByClass = new HashMap<Class, Integer>();

	static {
		register(fq.class, "Item", 1);
		register(ep.class, "Boat", 41);
	}

	/** Registers an entity class under a name and a numeric id. */
	public static void register(Class entityClass, String name, int id) {
		classByName.put(name, entityClass);
		nameByClass.put(entityClass, name);
		classById.put(id, entityClass);
		idByClass.put(entityClass, id);
	}

	/** The registered name of the entity's class, or null. */
	public static String getName(nn entity) {
		return nameByClass.get(entity.getClass());
	}

	/** The class registered under the id, or null. */
	public static Class getClassById(int id) {
		return classById.get(id);
	}

	/** A new entity of the named class, made with its (World) constructor; null if unknown or it has none. */
	public static nn create(String name, xd world) {
		Class c = classByName.get(name);
		if (c == null) {
			return null;
		}
		try {
			Constructor ctor = c.getConstructor(xd.class);
			return (nn) ctor.newInstance(world);
		} catch (NoSuchMethodException e) {
			return null;
		} catch (Exception e) {
			// This rethrows; the game prints the error and gives null instead.
			throw new RuntimeException("Cannot create entity " + name, e);
		}
	}

	/** An entity made from its saved "id" and data, or null when it cannot be made. */
	public static nn createFromNBT(ady nbt, xd world) {
		nn entity = create(nbt.i("id"), world);
		if (entity != null) {
			entity.e(nbt);
		}
		return entity;
	}
}
