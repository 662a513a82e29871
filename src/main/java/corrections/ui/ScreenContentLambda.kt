/*
 * Holds a profile-completion view model together with its navigation, submit and close callbacks,
 * so that one later call can render the screen. Invoking it composes ScreenContent and forwards
 * each held value under the parameter of the same name.
 */
package corrections.ui

import androidx.compose.runtime.Composable
import app.dailyreward.game.MultiActionLambda
import app.profile.NavigateToGenderSelection
import app.profile.NavigateToRegionSelection
import app.profile.NavigateToTermsOfService
import lorlatec.ProfileCompletionViewModel

class ScreenContentLambda(
    private val viewModel: ProfileCompletionViewModel,
    private val onNavigateToGenderSelectionAction: NavigateToGenderSelection,
    private val onNavigateToRegionSelectionAction: NavigateToRegionSelection,
    private val onSubmit: () -> Unit,
    private val onClose: MultiActionLambda,
    private val onNavigateUp: () -> Unit,
    private val onNavigateToTermsOfServiceAction: NavigateToTermsOfService,
    private val flags: Int
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by name, so reordering the constructor cannot send a callback to
        // the wrong ScreenContent parameter. This call must run inside composition because invoke
        // is @Composable.
        ScreenContent(
            viewModel = viewModel,
            onNavigateToGenderSelectionAction = onNavigateToGenderSelectionAction,
            onNavigateToRegionSelectionAction = onNavigateToRegionSelectionAction,
            onSubmit = onSubmit,
            onClose = onClose,
            onNavigateUp = onNavigateUp,
            onNavigateToTermsOfServiceAction = onNavigateToTermsOfServiceAction
        )
    }
}
