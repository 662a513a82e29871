/*
 * Builds a nested navigation graph for one merch item whenever it is invoked with a
 * NavGraphBuilder. The merch id comes from the fragment's view model, and a MerchDetailNavigator
 * that holds both the fragment-level and the root controllers fills in a graph that starts at the
 * merch detail screen route.
 */
package com.lanlevan.lanlevan.rewards.views.fragments

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.navigation
import androidx.navigation.findNavController
import app.merch.MerchDetailGraph
import app.merch.MerchDetailNavigator
import app.routes.ScreenDestination

internal class MerchDetailNavHostContent(
    private val navController: NavHostController,
    private val fragment: MerchDetailFragment,
    private val composeView: ComposeView
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        val viewModel = fragment.viewModel.value
        // The controller is looked up from the view tree, so invoke must run only once the
        // ComposeView sits inside a navigation host.
        val fragmentNavController = composeView.findNavController()
        val merchNavigator =
            MerchDetailNavigator(
                id = viewModel.merchId,
                fragmentNavController = fragmentNavController,
                rootNavController = navController
            )

        val rootRouteDest = MerchDetailGraph.merchDetailGraph.startDestination()

        builder.navigation(
            startDestination = ScreenDestination.MerchDetailScreen.route(),
            route = rootRouteDest,
            builder = merchNavigator
        )
    }
}
