package app.navigation2;

import org.jetbrains.annotations.NotNull;

/**
 * A route in navigation, with a name, data, a key and child routes.
 */
public interface NavigationRoute extends NavigationNode {
    /**
     * Name that identifies this route, e.g. the string that route subclasses pass to their
     * constructors.
     */
    String getRouteName();

    @NotNull
    Iterable<Object> getData();

    Object getArguments();

    /**
     * Identification object of this route
     * @return the identity, null by default
     */
    default Object getIdentity(){
        // Routes that don't override this have no identity.
        return null;
    }

    /**
     * Key object of this route
     *
     * @return the key object
     */
    @NotNull
    Object getKey();
}
