package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for ModLoader (MLProp): marks a mod's static field (int, String, boolean or double) that
 * ModLoader fills from config/&lt;mod class&gt;.cfg, writing the default there on first start.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MLProp {
}
