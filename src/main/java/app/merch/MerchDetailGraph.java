/*
 * A navigation route named merch_detail_graph with no deep links, held in one static field; the
 * constructor passes both values to NavRoute unchanged.
 */
package app.merch;

import java.util.List;

import app.navigation.route.NavRoute;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;

public final class MerchDetailGraph extends NavRoute {
    @NotNull
    public static final MerchDetailGraph merchDetailGraph = new MerchDetailGraph("merch_detail_graph", EmptyList.INSTANCE);

    public MerchDetailGraph(String routeName, List deepLinks) {
        super(routeName, deepLinks);
    }
}
