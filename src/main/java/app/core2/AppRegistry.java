/*
 * Process-wide singleton with static state: an initialized flag, an events list, a listener set
 * and the class's canonical name. It also has a RequestOptions holder for a name and an attribute
 * map.
 */
package app.core2;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

import org.jetbrains.annotations.NotNull;

public final class AppRegistry {

    @NotNull
    public static final AppRegistry INSTANCE = new AppRegistry();

    public static final String CANONICAL_NAME = AppRegistry.class.getCanonicalName();

    public static boolean initialized;

    @NotNull
    public static final ArrayList events = new ArrayList<>();

    /**
     * CopyOnWriteArraySet allows listeners to be iterated while others are added or removed,
     * without locking.
     */
    @NotNull
    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();

    public static final class RequestOptions {
        @NotNull
        public String name;
        @NotNull
        public Map<String, String> attributes;

        public RequestOptions() {
            // Not usable; always fails.
            throw null;
        }

        public RequestOptions(int i) {}
    }
}
