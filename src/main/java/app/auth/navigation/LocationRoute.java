/*
 * Defines two location destinations as nested final subclasses of an abstract NavRoute, each with
 * a fixed route string and no arguments. Callers use the static instance fields. Equality compares
 * only the class, so any two objects of one subclass are equal and share that subclass's constant
 * hash code.
 */
package app.auth.navigation;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import app.navigation.route.NavRoute;

/**
 * Routes used for referencing location destinations in the
 * navigation graph
 */
public abstract class LocationRoute extends NavRoute {

    public LocationRoute(String routeString, List list) {
        super(routeString, list);
    }

    public static final class LocationLanding extends LocationRoute {
        @NotNull
        public static final LocationLanding instance = new LocationLanding("demo_location", kotlin.collections.EmptyList.INSTANCE);

        @Override
        public final boolean equals(Object obj) {
            // A null argument, or an object of any other route class, fails the instanceof test.
            // So LocationLanding never equals LocationSelection, even though both extend
            // LocationRoute.
            return this == obj || (obj instanceof LocationLanding);
        }

        @Override
        public final int hashCode() {
            return -70253332;
        }

        @Override
        @NotNull
        public final String toString() {
            return "LocationLanding";
        }

        public LocationLanding(String routeString, List list) {
            super(routeString, list);
        }
    }

    public static final class LocationSelection extends LocationRoute {
        @NotNull
        public static final LocationSelection instance = new LocationSelection("demo_location_selection", kotlin.collections.EmptyList.INSTANCE);

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof LocationSelection);
        }

        @Override
        public final int hashCode() {
            // The constant hash keeps hashCode consistent with equals, which treats all
            // LocationSelection objects as one.
            return -1005459114;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Selection";
        }

        public LocationSelection(String routeString, List list) {
            super(routeString, list);
        }
    }
}
