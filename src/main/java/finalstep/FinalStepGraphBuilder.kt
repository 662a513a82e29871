package finalstep

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.auth.navigation.FinalStepRoutes
import app.auth.navigation.OnboardingComposable
import app.auth.navigation.OnboardingViewModelProvider
import com.lanlevan.lanlevan.auth.fragments.NavigateToMainActivityAction

/**
 * Builds the final onboarding step's graph: the backup login form at its start route. [kind] is
 * the caller's merged-lambda selector; only this graph is known for it.
 */
class FinalStepGraphBuilder(
    private val kind: Int,
    private val navController: NavHostController,
    private val onFinish: NavigateToMainActivityAction,
) : (NavGraphBuilder) -> Unit {
    /**
     * Only the start route is registered in this graph.
     */
    override fun invoke(builder: NavGraphBuilder) {
        // Built once per graph build and shared by every composition of the destination.
        val content = OnboardingComposable(onFinish, navController)
        // Entering the start route uses the onboarding enter transition.
        builder.composable(FinalStepRoutes.Start.route, enterTransition = OnboardingViewModelProvider.enterTransition) { entry -> content(this, entry) }
    }
}
