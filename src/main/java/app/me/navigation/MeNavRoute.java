/*
 * Defines the top-level destinations of the Me tab as nested NavRoute types, each with a static
 * instance carrying a route string and an empty argument list. As with the bottom-sheet routes,
 * equality depends only on the exact class and each class returns one constant hash code.
 * Instances built with other arguments therefore still match the canonical one.
 */
package app.me.navigation;

import app.navigation.route.NavRoute;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class MeNavRoute extends NavRoute {

    public MeNavRoute(String route, List args) {
        super(route, args);
    }

    /**
     * Route "me" with no arguments.
     */
    public static final class Me extends MeNavRoute {

        @NotNull
        public static final Me instance = new Me("me", kotlin.collections.EmptyList.INSTANCE);

        public Me(String route, List args) {
            super(route, args);
        }

        @Override
        @NotNull
        public final String toString() {
            return "Me";
        }

        @Override
        public final boolean equals(Object o2) {
            if (this == o2) return true;
            if (!(o2 instanceof Me)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return 665517097;
        }
    }

    /**
     * The class Settings2 prints as "Settings" and uses route "settings"; toString includes
     * neither the route nor the arguments.
     */
    public static final class Settings2 extends MeNavRoute {

        @NotNull
        public static final Settings2 instance = new Settings2("settings", kotlin.collections.EmptyList.INSTANCE);

        public Settings2(String route, List args) {
            super(route, args);
        }

        @Override
        @NotNull
        public final String toString() {
            return "Settings";
        }

        @Override
        public final boolean equals(Object o2) {
            if (this == o2) return true;
            if (!(o2 instanceof Settings2)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return -1758807564;
        }
    }

    /**
     * Route "update_me_graph" differs from the bottom sheet's "update_me", yet both classes print
     * "UpdateMe". toString alone cannot tell them apart, so compare by class or by route instead.
     */
    public static final class UpdateMe extends MeNavRoute {

        @NotNull
        public static final UpdateMe instance = new UpdateMe("update_me_graph", kotlin.collections.EmptyList.INSTANCE);

        public UpdateMe(String route, List args) {
            super(route, args);
        }

        @Override
        @NotNull
        public final String toString() {
            return "UpdateMe";
        }

        @Override
        public final boolean equals(Object o2) {
            if (this == o2) return true;
            if (!(o2 instanceof UpdateMe)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return -1870843374;
        }
    }

    /**
     * The printed name "OSSLibraries" differs in case from both the class name and the route
     * "oss_libraries", so any match on toString must use that exact spelling.
     */
    public static final class OssLibraries extends MeNavRoute {

        @NotNull
        public static final OssLibraries instance = new OssLibraries("oss_libraries", kotlin.collections.EmptyList.INSTANCE);

        public OssLibraries(String route, List args) {
            super(route, args);
        }

        @Override
        @NotNull
        public final String toString() {
            return "OSSLibraries";
        }

        @Override
        public final boolean equals(Object o2) {
            if (this == o2) return true;
            if (!(o2 instanceof OssLibraries)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return -2034051685;
        }
    }
}
