package app.navigation.graph

import app.navigation.args.MerchantRoute

/**
 * Adds the shop/merchant navigation sub-graph with its screens and bottom sheets.
 * The last argument of each library call is its default-parameter mask.
 */
fun ea.k0_2.addShopGraph(navController: ea.m0_2) {
    val graphRoute = MerchantRoute.Graph.GRAPH
    // The merchant transition route is the start destination, so entering the graph lands on
    // MerchantScreenContent.
    ga.q_2.d(
        this,
        MerchantRoute.MerchantTransition.MERCHANT_TRANSITION.toRouteString(),
        graphRoute.toRouteString(),
        graphRoute.arguments,
        graphRoute.deepLinks,
        null,
        null,
        null,
        null,
        { builder: ea.k0_2 ->
            val merchantTransition = MerchantRoute.MerchantTransition.MERCHANT_TRANSITION
            // Mask 48 leaves two transition slots at defaults; enter and pop-exit are the
            // merchant-specific ones.
            ga.q_2.b(
                builder,
                merchantTransition.toRouteString(),
                merchantTransition.arguments,
                merchantTransition.deepLinks,
                MerchantEnterTransition,
                null,
                null,
                MerchantPopExitTransition,
                MerchantScreenContent(navController),
                48
            )

            val termsAndConditions = MerchantRoute.TermsAndConditions.TERMS_AND_CONDITIONS
            // Bottom-sheet destination with no deep links; mask 12 defaults the remaining
            // parameters.
            bi.f_2.a(
                builder,
                termsAndConditions.toRouteString(),
                termsAndConditions.arguments,
                null,
                MerchantBottomSheetContent(navController),
                12
            )

            val genericError = MerchantRoute.GenericError.GENERIC_ERROR
            // The generic error sheet reached by NavigateToRouteAction must stay registered in
            // this graph for that route to resolve.
            bi.f_2.a(
                builder,
                genericError.toRouteString(),
                genericError.arguments,
                null,
                CustomErrorSheetContent(navController),
                12
            )

            val termsLinkWebView = MerchantRoute.TermsLinkWebView.TERMS_LINK_WEB_VIEW
            // Mask 124 defaults every transition, so the web view uses the graph's animations.
            ga.q_2.b(
                builder,
                termsLinkWebView.toRouteString(),
                termsLinkWebView.arguments,
                null,
                null,
                null,
                null,
                null,
                TermsLinkScreen(navController),
                124
            )
            // The builder lambda must return Unit.
            Unit
        },
        240
    )
}
