/*
 * Defines the bottom-sheet destinations of the Me area as nested route types, each with a static
 * instance holding its route string and argument list. Every subclass passes both values straight
 * to NavRoute and overrides toString, equals and hashCode so that identity depends only on the
 * class. Any two instances of the same subclass compare equal and share a fixed hash code,
 * whatever route or arguments they were built with. Six routes take an empty argument list, and
 * DuplicateDialog alone declares one.
 */
package app.me.navigation;

import app.navigation.route.NavRoute;

import androidx.navigation.NamedNavArgumentKt;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The constructor is public so each subclass can forward its own route and arguments; the base
 * adds no fields of its own.
 */
public abstract class MeBottomSheetRoute extends NavRoute {

    public MeBottomSheetRoute(String route, List args) {
        super(route, args);
    }

    public static final class Gender extends MeBottomSheetRoute {

        /**
         * Canonical instance, carrying route "gender_selection" and no arguments.
         */
        @NotNull
        public static final Gender instance = new Gender("gender_selection", kotlin.collections.EmptyList.INSTANCE);

        public Gender(String route, List args) {
            super(route, args);
        }

        @Override
        @NotNull
        public final String toString() {
            return "Gender";
        }

        /**
         * Only the type check decides equality. For example, new Gender("x", args) equals
         * Gender.instance even though the routes differ, which keeps equals consistent with the
         * constant hashCode below.
         */
        @Override
        public final boolean equals(Object o2) {
            if (this == o2) return true;
            if (!(o2 instanceof Gender)) return false;
            return true;
        }

        /**
         * One constant hash for all Gender objects; this is valid because every Gender equals
         * every other.
         */
        @Override
        public final int hashCode() {
            return 1453535987;
        }
    }

    /**
     * The class is named Location2 but prints as "Location" and uses route "location_selection".
     */
    public static final class Location2 extends MeBottomSheetRoute {

        @NotNull
        public static final Location2 instance = new Location2("location_selection", kotlin.collections.EmptyList.INSTANCE);

        public Location2(String route, List args) {
            super(route, args);
        }

        @Override
        @NotNull
        public final String toString() {
            return "Location";
        }

        @Override
        public final boolean equals(Object o2) {
            if (this == o2) return true;
            if (!(o2 instanceof Location2)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return 1075682151;
        }
    }

    /**
     * Route "state_selection" with no arguments; equality and hashing follow the same class-only
     * rule as Gender.
     */
    public static final class State extends MeBottomSheetRoute {

        @NotNull
        public static final State instance = new State("state_selection", kotlin.collections.EmptyList.INSTANCE);

        public State(String route, List args) {
            super(route, args);
        }

        @Override
        @NotNull
        public final String toString() {
            return "State";
        }

        @Override
        public final boolean equals(Object o2) {
            if (this == o2) return true;
            if (!(o2 instanceof State)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return 1166784031;
        }
    }

    /**
     * Bottom-sheet UpdateMe uses route "update_me" and is a distinct class from
     * MeNavRoute.UpdateMe (route "update_me_graph"). Because equals checks the exact nested type,
     * instances of the two never compare equal even though both print "UpdateMe".
     */
    public static final class UpdateMe extends MeBottomSheetRoute {

        @NotNull
        public static final UpdateMe instance = new UpdateMe("update_me", kotlin.collections.EmptyList.INSTANCE);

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
            return 497233907;
        }
    }

    /**
     * Route "photo_menu" with an empty argument list, using the same class-only equality.
     */
    public static final class PhotoMenu extends MeBottomSheetRoute {

        @NotNull
        public static final PhotoMenu instance = new PhotoMenu("photo_menu", kotlin.collections.EmptyList.INSTANCE);

        public PhotoMenu(String route, List args) {
            super(route, args);
        }

        @Override
        @NotNull
        public final String toString() {
            return "PhotoMenu";
        }

        @Override
        public final boolean equals(Object o2) {
            if (this == o2) return true;
            if (!(o2 instanceof PhotoMenu)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return -664610497;
        }
    }

    public static final class ConnectionBottomSheet extends MeBottomSheetRoute {

        @NotNull
        public static final ConnectionBottomSheet instance = new ConnectionBottomSheet("connection_bottom_sheet", kotlin.collections.EmptyList.INSTANCE);

        public ConnectionBottomSheet(String route, List args) {
            super(route, args);
        }

        @Override
        @NotNull
        public final String toString() {
            return "ConnectionBottomSheet";
        }

        @Override
        public final boolean equals(Object o2) {
            if (this == o2) return true;
            if (!(o2 instanceof ConnectionBottomSheet)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return 1825922500;
        }
    }

    /**
     * Only route here that declares an argument; callers must supply "duplicate_message_arg",
     * whose type and defaults come from NavArgumentInitializer.
     */
    public static final class DuplicateDialog extends MeBottomSheetRoute {

        /**
         * Unlike the empty lists elsewhere, this one-element list is built once in the static
         * initializer and shared by every use of instance.
         */
        @NotNull
        public static final DuplicateDialog instance = new DuplicateDialog("duplicate_dialog", kotlin.collections.CollectionsKt.listOf(NamedNavArgumentKt.navArgument("duplicate_message_arg", NavArgumentInitializer.INSTANCE)));

        public DuplicateDialog(String route, List args) {
            super(route, args);
        }

        @Override
        @NotNull
        public final String toString() {
            return "DuplicateDialog";
        }

        /**
         * Equality still ignores the argument list, so two DuplicateDialog objects built with
         * different arguments compare equal.
         */
        @Override
        public final boolean equals(Object o2) {
            if (this == o2) return true;
            if (!(o2 instanceof DuplicateDialog)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return 1903745601;
        }
    }

    /**
     * Route "generic_bottom_sheet", following the same empty-argument, class-only equality pattern
     * as its siblings.
     */
    public static final class GenericBottomSheet extends MeBottomSheetRoute {

        @NotNull
        public static final GenericBottomSheet instance = new GenericBottomSheet("generic_bottom_sheet", kotlin.collections.EmptyList.INSTANCE);

        public GenericBottomSheet(String route, List args) {
            super(route, args);
        }

        @Override
        @NotNull
        public final String toString() {
            return "GenericBottomSheet";
        }

        @Override
        public final boolean equals(Object o2) {
            if (this == o2) return true;
            if (!(o2 instanceof GenericBottomSheet)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return 527228111;
        }
    }
}
