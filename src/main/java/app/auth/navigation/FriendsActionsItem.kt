package app.auth.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import com.lanlevan.lanlevan.auth.fragments.NavigateToMainActivityAction

/**
 * Multi-purpose lambda: kind 0 builds the about-you graph. (Its other kind, loading a social
 * profile, belonged to a profile view model that exists nowhere and is not kept.)
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
class FriendsActionsItem(
    owner: Any?,
    argument: Any?,
    kind: Int,
) : Function1<Any?, Any?> {
    @JvmField
    val kind: Int = kind

    @JvmField
    val owner: Any? = owner

    @JvmField
    val argument: Any? = argument

    override fun invoke(input: Any?): Any? {
        if (kind == 0) {
            // Builds the nested "about you" graph.
            val navGraphBuilder = input as NavGraphBuilder
            val navigateToMain = argument as NavigateToMainActivityAction
            val navController = owner as NavHostController
            val detailsContent = ViewModelScreen(navigateToMain, navController)
            navGraphBuilder.composable(DemographicsRoute.DemographicsLanding.instance.route, enterTransition = OnboardingViewModelProvider.enterTransition) { entry ->
                detailsContent(this, entry)
            }
            // The gender sheet is added to the same builder, so it shares the parent graph
            // whose entry the gender screen resolves its view model from.
            val genderContent = GenderSelectionScreen(navController)
            navGraphBuilder.bottomSheet(DemographicsRoute.DemographicsGenderSelection.instance.route) { entry -> genderContent(this, entry) }
        }
        return Unit
    }
}
