/*
 * Composable destination that renders the profile screen. It gets the onboarding view model for
 * the entry and a ProfileViewModel shared through the parent graph's entry. It then passes a
 * navigate-up lambda and three action objects, built from the dismiss callback, the controller and
 * the onboarding view model, into ProfileScreen.
 */
package app.auth.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.onboarding2.ProfileScreen
import onboarding2.ProfileViewModel

open class ProfileScreenDestination(
    private val onDismiss: () -> Unit,
    private val navController: NavController
) {
    @Composable
    open operator fun invoke(
        transition: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        val viewModel = obtainOnboardingViewModel(entry, navController)
        // The profile view model is scoped to the parent graph's back stack entry
        val parentEntry = remember(entry) {
            // Requires a nested parent graph still on the back stack; remember keyed on the entry
            // avoids repeating the lookup on every recomposition.
            navController.getBackStackEntry(entry.destination.parent!!.id)
        }
        // With the parent entry as store owner, every destination in that graph receives the same
        // instance, and it lives until the graph is popped.
        val profileViewModel: ProfileViewModel = hiltViewModel(viewModelStoreOwner = parentEntry)
        val navigateUpCallback: () -> Unit =
            { navController.navigateUp() }

        ProfileScreen(
            profileViewModel,
            navigateUpCallback,
            ProfileNextAction(onDismiss, navController, viewModel),
            ProfileNavigationAction(navController),
            ProfileAlternateNavigationAction(navController)
        )
    }
}
