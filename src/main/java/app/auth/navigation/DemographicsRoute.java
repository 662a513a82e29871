/*
 * Groups two demographics destinations as nested final subclasses of an abstract route. Each
 * subclass holds a route string and an empty argument list, and passes both to NavRoute. Each one
 * offers a static instance and treats every object of its own class as equal. A freshly
 * constructed copy therefore still compares equal to the shared instance and hashes to the same
 * constant.
 */
package app.auth.navigation;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import app.navigation.route.NavRoute;

/**
 * Routes used for referencing demographics destinations in the
 * navigation graph
 */
public abstract class DemographicsRoute extends NavRoute {

    /**
     * Passes the route string and argument list straight to NavRoute, and the subclasses supply
     * both.
     */
    public DemographicsRoute(String routeString, List list) {
        super(routeString, list);
    }

    public static final class DemographicsLanding extends DemographicsRoute {
        @NotNull
        public static final DemographicsLanding instance = new DemographicsLanding("demo_about", kotlin.collections.EmptyList.INSTANCE);

        @Override
        public final boolean equals(Object obj) {
            // Because the class is final, the instanceof check accepts only this exact class. A
            // null argument fails it, so equals returns false.
            return this == obj || (obj instanceof DemographicsLanding);
        }

        @Override
        public final int hashCode() {
            return -1826274253;
        }

        @Override
        @NotNull
        public final String toString() {
            return "DemographicsLanding";
        }

        public DemographicsLanding(String routeString, List list) {
            super(routeString, list);
        }
    }

    public static final class DemographicsGenderSelection extends DemographicsRoute {
        @NotNull
        public static final DemographicsGenderSelection instance = new DemographicsGenderSelection("demo_gender_selection", kotlin.collections.EmptyList.INSTANCE);

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof DemographicsGenderSelection);
        }

        @Override
        public final int hashCode() {
            return 1774497142;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Selection";
        }

        public DemographicsGenderSelection(String routeString, List list) {
            super(routeString, list);
        }
    }
}
