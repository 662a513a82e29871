package app.auth.navigation

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.onboarding2.LocationScreenContent
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import com.lanlevan.lanlevan.auth.fragments.NavigateToMainActivityAction
import onboarding2.OnboardingLocationViewModel

/**
 * Builds the nested location graph of onboarding: the location screen and the sheet that picks
 * among matching cities. Both share the location view model of the graph's entry.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
class LocationGraphBuilder(
    private val navController: NavHostController,
    private val onFinish: NavigateToMainActivityAction,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable(LocationRoute.LocationLanding.instance.route) { entry ->
            val onboardingViewModel = with(OnboardingViewModelProvider) { entry.obtainOnboardingViewModel(navController) }
            // The parent!! requires the landing screen to sit inside a nested graph;
            // remember(entry) avoids a back-stack lookup on every recomposition.
            val parentEntry = remember(entry) { navController.getBackStackEntry(entry.destination.parent!!.id) }
            // Scoped to the parent graph's entry, so it outlives this screen and is shared by
            // destinations scoped the same way.
            val viewModel: OnboardingLocationViewModel = hiltViewModel(parentEntry)
            LocationScreenContent(
                viewModel,
                onNavigateBack = navController::navigateUp,
                onNavigateNext = SignupClickHandler(onFinish, navController, onboardingViewModel),
                onNoConnection = NavigateToSupport(navController),
                onLocationSelection = { navController.navigate(LocationRoute.LocationSelection.instance.route) },
            )
        }
        // Built once per graph build, not each time the sheet is shown.
        val citiesMatchSheet = CitiesMatchBottomSheet(navController)
        builder.bottomSheet(LocationRoute.LocationSelection.instance.route) { entry -> citiesMatchSheet(this, entry) }
    }
}
