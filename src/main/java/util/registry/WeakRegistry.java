package util.registry;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Members drop out once nothing else strongly references them; membership uses equals and
 * hashCode.
 */
public final class WeakRegistry {
    // Set whose members are held only weakly.
    public static final Set<Object> activeObjects =
            Collections.newSetFromMap(new WeakHashMap<Object, Boolean>());
}
