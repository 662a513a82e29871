/*
 * Defines a navigation route with the route string auth_cloud_graph and no arguments, exposed
 * through a static shared instance.
 */
package app.auth.navigation;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import app.navigation.route.NavRoute;

public final class AuthCloudGraph extends NavRoute {
    @NotNull
    public static final AuthCloudGraph instance = new AuthCloudGraph("auth_cloud_graph", kotlin.collections.EmptyList.INSTANCE);

    public AuthCloudGraph(String routeString, List list) {
        super(routeString, list);
    }
}
