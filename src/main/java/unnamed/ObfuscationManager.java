package unnamed;

import java.lang.reflect.Field;

/**
 * Reflective access to fields that are private or whose name differs between a readable
 * (deobfuscated) build and the obfuscated game.
 */
public class ObfuscationManager {
	public static ObfuscationManager instance = new ObfuscationManager();

	/**
	 * Sets a declared field of the class on the given object (ignored for a static field) to the
	 * value. The field is looked up by name; when no field has that name, as in a build where the
	 * field was renamed by obfuscation, the only field of the class whose type holds the value is
	 * used instead.
	 */
	public void setPrivateValue(Class owner, Object target, String fieldName, Object value) throws NoSuchFieldException, IllegalAccessException {
		Field field = findField(owner, fieldName, value);
		// Without this, set on a private field throws IllegalAccessException.
		field.setAccessible(true);
		field.set(target, value);
	}

	private Field findField(Class owner, String fieldName, Object value) throws NoSuchFieldException {
		try {
			// Only fields declared on owner itself are searched, by name and by type. Inherited
			// fields are never found.
			return owner.getDeclaredField(fieldName);
		} catch (NoSuchFieldException e) {
			// Obfuscated name: fall back to the single field that can hold the value. Fields typed
			// Object could hold anything and say nothing about which field is meant.
			Field found = null;
			for (Field field : owner.getDeclaredFields()) {
				// A null value matches no field, so a null with an unknown name always throws.
				if (value != null && field.getType() != Object.class && field.getType().isInstance(value)) {
					if (found != null) {
						// The name lookup's exception is rethrown, so the message names fieldName.
						throw e; // more than one candidate: ambiguous
					}
					found = field;
				}
			}
			if (found == null) {
				throw e;
			}
			return found;
		}
	}
}
