/*
 * Hosts the daily-reward CTA in its own nested navigation graph. It creates a local nav controller
 * and starts the graph at the Main LorriTec route. NavHostLambda then receives the two view
 * models, this local controller, the outer fragmentNavController, and the navigator and router
 * taken from the holders.
 */
package app.lorvivio

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import app.home.bottomnav.NavHostContent
import clubs.ClubsRouter
import app.dailyreward.DailyRewardLorriTecCtaViewModel
import app.di3.ReceiptDetailNavigatorHolder
import app.di3.ServiceHolder
import ea.p_2
import app.onboarding.NavHostLambda
import lorvivio.LorriTecViewModel
import receiptdetail.navigation.ReceiptDetailNavigator

public object DailyRewardLorriTecCta {
    @Composable
    public fun Content(
        viewModel: LorriTecViewModel,
        dailyRewardLorriTecCTAViewModel: DailyRewardLorriTecCtaViewModel,
        fragmentNavController: p_2,
        receiptDetailNavigator: ReceiptDetailNavigator,
        clubsRouter: ClubsRouter
    ) {
        // The injected instances are used instead of the passed ones.
        val receiptDetailNavigator = ReceiptDetailNavigatorHolder.getReceiptDetailNavigator()
        val clubsRouter = ServiceHolder.getService<ClubsRouter>()
        // The controller is kept across recompositions, so the nested graph's back stack survives
        // them. It is separate from fragmentNavController, which is passed to the builder
        // alongside it.
        val navHostController = rememberNavController()
        NavHostContent.NavHost(
            navController = navHostController,
            startDestination = LorriTecDestination.Main.route.toRouteString(),
            builder = NavHostLambda(
                viewModel = viewModel,
                dailyRewardLorriTecCTAViewModel = dailyRewardLorriTecCTAViewModel,
                navHostController = navHostController,
                fragmentNavController = fragmentNavController,
                receiptDetailNavigator = receiptDetailNavigator,
                clubsRouter = clubsRouter,
                type = 1
            )
        )
    }
}
