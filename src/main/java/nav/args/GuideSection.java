/*
 * Defines the routes of one navigation graph as four nested singleton subclasses of NavRoute, each
 * pairing a route string with its list of named navigation arguments. Callers use the static
 * instance fields. Equality goes by subclass alone, so any two objects of the same nested class
 * compare equal and share a hash code whatever route or arguments they were built with.
 */
package nav.args;

import java.util.List;

import app.navigation.route.NavRoute;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;

import androidx.navigation.NamedNavArgument;

/** Routes of the support data collection navigation graph. */
public abstract class GuideSection extends NavRoute {
    /** Route of the support data collection graph itself. */
    public static final class GraphSection extends GuideSection {
        /**
         * The graph's only argument is the nullable variant of the category id argument, unlike
         * CategorySelectedSection, which uses the non-nullable one.
         */
        @NotNull
        public static final GuideSection.GraphSection instance = new GuideSection.GraphSection("supportDataCollectionGraph", CollectionsKt.listOf(NavArguments.INSTANCE.getNullableCategoryIdArgument()));

        public GraphSection(java.lang.String route, List args) {
            super(route, args);
        }

        /**
         * Checks only the runtime class: the same reference matches first, then any GraphSection
         * matches, so the route and argument list given to the constructor are ignored.
         */
        public boolean equals(@org.jetbrains.annotations.Nullable()
                              java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GuideSection.GraphSection)) {
                return false;
            }
            return true;
        }

        /**
         * Returns one fixed constant for every instance, which keeps hashCode consistent with the
         * class-only equals.
         */
        public int hashCode() {
            return 76696413;
        }

        /**
         * Returns a short label, not the route string passed to the constructor.
         */
        @NotNull()
        public java.lang.String toString() {
            return "Graph";
        }

    }

    /** Route listing the categories; it takes no arguments. */
    public static final class CategoryListSection extends GuideSection {
        /**
         * Built with the Kotlin empty list, so this route declares no navigation arguments.
         */
        @NotNull
        public static final GuideSection.CategoryListSection instance = new GuideSection.CategoryListSection("categoryList", EmptyList.INSTANCE);

        public CategoryListSection(java.lang.String route, List args) {
            super(route, args);
        }

        public boolean equals(@org.jetbrains.annotations.Nullable()
                              java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GuideSection.CategoryListSection)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -638252595;
        }

        @NotNull()
        public java.lang.String toString() {
            return "CategoryList";
        }

    }

    /** Route for a selected category. */
    public static final class CategorySelectedSection extends GuideSection {
        /**
         * Requires the non-nullable category id argument, in contrast to the graph route's
         * nullable one.
         */
        @NotNull
        public static final GuideSection.CategorySelectedSection instance = new GuideSection.CategorySelectedSection("categorySelected", CollectionsKt.listOf(NavArguments.INSTANCE.getCategoryIdArgument()));

        public CategorySelectedSection(java.lang.String route, List args) {
            super(route, args);
        }

        public boolean equals(@org.jetbrains.annotations.Nullable()
                              java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GuideSection.CategorySelectedSection)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 1485446218;
        }

        @NotNull()
        public java.lang.String toString() {
            return "CategorySelected";
        }

    }

    /** Route for logging a ticket. */
    public static final class LogTicketSection extends GuideSection {
        /**
         * Declares three arguments in this order: category tag, custom field id, data item id.
         */
        @NotNull
        public static final GuideSection.LogTicketSection instance = new GuideSection.LogTicketSection("logTicket", CollectionsKt.listOf(new NamedNavArgument[]{NavArguments.INSTANCE.getCategoryTagArgument(), NavArguments.INSTANCE.getCustomFieldIdArgument(), NavArguments.INSTANCE.getDataItemIdArgument()}));

        public LogTicketSection(java.lang.String route, List args) {
            super(route, args);
        }

        public boolean equals(@org.jetbrains.annotations.Nullable()
                              java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GuideSection.LogTicketSection)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 1293967871;
        }

        @NotNull()
        public java.lang.String toString() {
            return "LogTicket";
        }

    }

    /**
     * Passes the route and argument list straight to NavRoute; the subclasses add only fixed
     * equals, hashCode and toString.
     */
    public GuideSection(java.lang.String route, List args) {
        super(route, args);
    }
}
