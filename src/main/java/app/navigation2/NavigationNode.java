package app.navigation2;

import org.jetbrains.annotations.NotNull;

/**
 * A node in navigation that holds child routes.
 */
public interface NavigationNode {
    /**
     * Child nodes of this NavigationNode
     *
     * @return the child routes of this node
     */
    @NotNull
    Iterable<NavigationRoute> getChildren();
}
