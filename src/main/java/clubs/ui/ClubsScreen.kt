/*
 * Binds the clubs signup screen to its ClubsSignupViewModel. It renders SignupContent from the
 * view model's UI state and routes each UI event back to a view model method or to one of the
 * navigation callbacks. Closing the screen goes through one dismiss action, shared by the system
 * back gesture and the on-screen back control.
 */
package clubs.ui

import androidx.compose.runtime.Composable
import app.celebrations.ui.RouteDismissAction
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.profile.completion.PreferenceSaveLambda
import clubs.navigation.SignupContent
import clubs.signup.ClubsSignupViewModel
import com.lanlevan.lanlevan.clubs.fragments.ClubsSignupDoneAction
import com.lanlevan.lanlevan.clubs.fragments.ClubsSignupPostNavAction
import androidx.activity.compose.BackHandler
import phoneverification.ui.ActionReference

@Composable
fun ClubsScreen(
    viewModel: ClubsSignupViewModel,
    navigateBack: ClubsSignupDoneAction,
    navigateEnrolled: ClubsSignupPostNavAction,
    navigateLegalText: (String, String) -> Unit,
) {
    // One instance serves both BackHandler and onBackClick, so system back and the back button
    // dismiss the screen the same way.
    val closeClicked = RouteDismissAction(2, viewModel, navigateBack)

    BackHandler(onBack = closeClicked)
    // Collection runs only while the lifecycle is at least STARTED, and reading value here
    // recomposes the screen on each new state.
    val state = viewModel.uiStateScope.collectAsStateWithLifecycle().value
    val onPrimaryButtonClick = viewModel::joinClub
    val onBackClicked = closeClicked

    SignupContent(
        state = state,
        onOptIn = onPrimaryButtonClick,
        onBackClick = onBackClicked,
        onLegalTextClick = navigateLegalText,
        onEnrolled = navigateEnrolled,
        onDatePickerShown = viewModel::onDatePickerShown,
        onDateSaved = viewModel::onDateSaved,
        onCheckboxToggled = PreferenceSaveLambda(viewModel, 1),
        // ActionReference's clubs-signup kind (any type other than 0 and 1) clears the error.
        onErrorConsumed = ActionReference(viewModel, 2),
        onReload = viewModel::reload,
    )
}
