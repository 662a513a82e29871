/*
 * Navigation route shared as a single INSTANCE, built with the route string
 * "profile_completion_graph" and an empty argument list.
 */
package app.profile;

import app.navigation.route.NavRoute;

import java.util.List;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;

public final class ProfileCompletionGraph extends NavRoute {
    @NotNull
    public static final ProfileCompletionGraph INSTANCE = new ProfileCompletionGraph("profile_completion_graph", EmptyList.INSTANCE);

    public ProfileCompletionGraph(String route, List arguments) {
        super(route, arguments);
    }
}
