/*
 * Navigation destinations built on NavRoute, each a singleton pairing a route string with the list
 * of arguments it accepts. SizingScreen declares the department and reward id arguments, in that
 * order, while MerchDetailScreen takes none.
 */
package app.routes;

import app.navigation.argument.NavArgument;
import app.navigation.route.NavRoute;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public abstract class ScreenDestination extends NavRoute {
    public ScreenDestination(String route, List arguments) {
        super(route, arguments);
    }

    public static final class SizingScreen extends ScreenDestination {
        /**
         * Created eagerly when the class loads; both argument definitions come from
         * RedemptionNavArgs.
         */
        @NotNull
        public static final SizingScreen INSTANCE = new SizingScreen("sizing_screen_page", CollectionsKt.listOf(new NavArgument[] {RedemptionNavArgs.departmentArg, RedemptionNavArgs.rewardIdArg}));

        public SizingScreen(String route, List arguments) {
            super(route, arguments);
        }
    }

    public static final class MerchDetailScreen extends ScreenDestination {
        @NotNull
        public static final MerchDetailScreen INSTANCE = new MerchDetailScreen("merch_detail_screen_compose", EmptyList.INSTANCE);

        public MerchDetailScreen(String route, List arguments) {
            super(route, arguments);
        }
    }
}
