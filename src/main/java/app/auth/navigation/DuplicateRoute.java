/*
 * Declares two destinations as nested final subclasses of an abstract route that forwards a route
 * string and an argument list to NavRoute. DuplicateError carries a one-element argument list,
 * while HomeDestination carries none. In both, equality depends only on the class and hashCode
 * returns a fixed constant, so equal objects always hash alike.
 */
package app.auth.navigation;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import app.navigation.route.NavRoute;

/**
 * Routes used for referencing duplicate error destinations in the
 * navigation graph
 */
public abstract class DuplicateRoute extends NavRoute {

    public DuplicateRoute(String routeString, List list) {
        super(routeString, list);
    }


    public static final class DuplicateError extends DuplicateRoute {
        /**
         * listOf with a single entry wraps the element for duplicate_message_arg in an immutable
         * one-element list, so this route declares exactly one argument.
         */
        @NotNull
        public static final DuplicateError instance = new DuplicateError(
                "duplicate_error",
                kotlin.collections.CollectionsKt.listOf(ea.e_2.a("duplicate_message_arg", q0$a$a.a))
        );

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof DuplicateError);
        }

        @Override
        public final int hashCode() {
            return -879312517;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Duplicate";
        }

        public DuplicateError(String routeString, List list) {
            super(routeString, list);
        }
    }

    public static final class HomeDestination extends DuplicateRoute {
        /**
         * Takes an empty argument list, so this route needs no values when it is navigated to.
         */
        @NotNull
        public static final HomeDestination instance = new HomeDestination("demo_about", kotlin.collections.EmptyList.INSTANCE);

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof HomeDestination);
        }

        @Override
        public final int hashCode() {
            return -1623229841;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Home";
        }

        public HomeDestination(String routeString, List list) {
            super(routeString, list);
        }
    }
}
