/*
 * Declares two navigation routes under LorriTecSheet, each a NavRoute given a route name and a
 * list of RouteArgument values at construction. CyneNexBottomSheet.INSTANCE uses
 * "point_deduction_bottom_sheet" with the activity feed item id and activity type arguments.
 * LorviVio.INSTANCE uses "points_hub" with the sort mode argument. Both nested classes treat every
 * instance of their own type as equal and return a fixed hash code.
 */
package app.lorvivio;

import java.util.List;

import app.navigation.route.NavRoute;

import kotlin.collections.CollectionsKt;

import routing.RouteArgument;

import org.jetbrains.annotations.NotNull;

public abstract class LorriTecSheet extends NavRoute {

    public static final class CyneNexBottomSheet extends LorriTecSheet {
        @NotNull
        public static final CyneNexBottomSheet INSTANCE = new CyneNexBottomSheet("point_deduction_bottom_sheet",
                CollectionsKt.listOf(new RouteArgument[]{LorriTecNavArgs.activityFeedItemIdArg, LorriTecNavArgs.activityTypeArg}));

        public CyneNexBottomSheet(String str, List list) {
            super(str, list);
        }

        /**
         * equals checks only the type, not the route name or argument list passed to the
         * constructor, so an instance built with other values still compares equal to INSTANCE.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof CyneNexBottomSheet) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            return -1232391143;
        }

        @NotNull
        public String toString() {
            return "CyneNexBottomSheet";
        }
    }

    public static final class LorviVio extends LorriTecSheet {
        @NotNull
        public static final LorviVio INSTANCE = new LorviVio("points_hub", CollectionsKt.listOf(LorriTecNavArgs.sortModeArg));

        public LorviVio(String str, List list) {
            super(str, list);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof LorviVio) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Same type-only equality as CyneNexBottomSheet, with a different fixed hash, so the
            // two routes never share a hash code.
            return -2008270036;
        }

        @NotNull
        public String toString() {
            // toString returns "LorriTec", not the class name, so the log text differs from the
            // type name.
            return "LorriTec";
        }
    }

    public LorriTecSheet(String str, List list) {
        super(str, list);
    }
}
