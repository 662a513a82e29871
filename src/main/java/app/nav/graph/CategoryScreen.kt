/*
 * Renders the merchant transition for a back-stack entry, using its category_id and launch_source
 * strings. It also passes on navigate-up and two merchant actions, all built on the same nav
 * controller.
 */
package app.nav.graph

import fetchshop.routes.showMerchantTransition

/**
 * Composable screen showing the merchant transition for the category and launch source arguments.
 */
class CategoryScreen(
    val navController: ea.m0_2,
) : Function4<a1.t_2, ea.m_2, y1.k_2, Int, Unit> {

    override fun invoke(
        this_composable: a1.t_2,
        backStackEntry: ea.m_2,
        composer: y1.k_2,
        changed: Int,
    ) {
        // Both values are null whenever backStackEntry.a() returns null.
        val categoryId = backStackEntry.a()?.getString("category_id")
        val launchSource = backStackEntry.a()?.getString("launch_source")

        // The arguments are positional, with launchSource before categoryId, which is the reverse
        // of the order they are read in.
        showMerchantTransition(
            launchSource,
            categoryId,
            null,
            navController::navigateUp,
            SeeMerchantOffersAction(navController),
            SeeMerchantViewAllAction(navController),
            composer,
            0,
        )
    }
}
