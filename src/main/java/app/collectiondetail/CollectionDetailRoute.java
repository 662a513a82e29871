/*
 * Defines the navigation routes of the collection detail feature, each held as a single static
 * instance that passes a fixed route string and argument list to NavRoute. Only the detail screen
 * route carries an argument, the collection id; the graph and sorting bottom sheet routes carry an
 * empty list. Each route class counts any instance of its own class as equal, and returns a
 * constant hash and its class name as text, so routes compare by kind, not by route string or
 * arguments.
 */
package app.collectiondetail;

import app.navigation.route.NavRoute;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public abstract class CollectionDetailRoute extends NavRoute {

    public CollectionDetailRoute(String route, List arguments) {
        super(route, arguments);
    }

    public static final class CollectionDetail extends CollectionDetailRoute {

        /**
         * The single argument comes from CollectionNavArgs, so navigating here needs a collection
         * id in the route.
         */
        @NotNull
        public static final CollectionDetail COLLECTION_DETAIL = new CollectionDetail("collection_detail", CollectionsKt.listOf(CollectionNavArgs.INSTANCE.getCollectionIdArg()));

        public CollectionDetail(String route, List arguments) {
            super(route, arguments);
        }

        @Override
        public final boolean equals(Object obj) {
            // Equality depends only on the class, so two CollectionDetail objects built with
            // different route strings still compare equal; the constant hashCode keeps that
            // consistent.
            return this == obj || (obj instanceof CollectionDetail);
        }

        @Override
        public final int hashCode() {
            return 2037706262;
        }

        @Override
        @NotNull
        public final String toString() {
            return "CollectionDetail";
        }
    }

    public static final class Graph extends CollectionDetailRoute {

        /**
         * CollectionDetailViewModelKt looks up this route's string to find the graph whose back
         * stack entry owns the view model.
         */
        @NotNull
        public static final Graph GRAPH = new Graph("collection_detail_graph", EmptyList.INSTANCE);

        public Graph(String route, List arguments) {
            super(route, arguments);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof Graph);
        }

        @Override
        public final int hashCode() {
            return -1360443865;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Graph";
        }
    }

    public static final class SortingBottomSheet extends CollectionDetailRoute {

        @NotNull
        public static final SortingBottomSheet SORTING_BOTTOM_SHEET = new SortingBottomSheet("collection_detail_sorting_bottom_sheet", EmptyList.INSTANCE);

        public SortingBottomSheet(String route, List arguments) {
            super(route, arguments);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof SortingBottomSheet);
        }

        @Override
        public final int hashCode() {
            return -39071337;
        }

        @Override
        @NotNull
        public final String toString() {
            return "SortingBottomSheet";
        }
    }
}
