/*
 * Builds the phone-verification screen for one back stack entry. It reads the submitted phone
 * number from the entry's arguments and gets a Hilt view model through a creation callback made
 * from that number and the launch source. It then hands the screen its callbacks: error sheets
 * from AppUiHelper, navigation through the controller, and actions that share the navigation host,
 * coroutine scope and bottom sheet state passed to the constructor.
 */
package app.phoneverification.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.diagnostics.AppUiHelper
import app.navigation4.GlobalBottomSheetState
import app.phoneauth.VerifyPhoneScreen
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import g3.d4_2
import kotlinx.coroutines.CoroutineScope
import phoneverification.viewmodel.PhoneVerificationViewModel

internal class PhoneVerificationNavContent(
    private val launchSource: PhoneVerificationLaunchSource,
    private val navController: NavHostController,
    private val navigationHost: d4_2,
    private val coroutineScope: CoroutineScope,
    private val resultHandler: GlobalBottomSheetState,
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Throws IllegalArgumentException with the message below when the entry carries no
        // submittedPhoneNumber string, so every route to this screen must supply that argument.
        val submittedPhoneNumber = requireNotNull(backStackEntry.arguments?.getString("submittedPhoneNumber")) {
            "Expected submittedPhoneNumber. Please use Verify.createRoute()."
        }

        // Keyed on both values, so recomposition reuses one callback and makes a new one only when
        // either value changes.
        val factory = remember(submittedPhoneNumber, launchSource) {
            CreatePhoneVerificationViewModel(launchSource, submittedPhoneNumber)
        }

        // Hilt runs the callback only when it first creates the view model for this entry; a view
        // model already stored for the entry is returned as it is.
        val viewModel: PhoneVerificationViewModel = hiltViewModel(creationCallback = factory)

        val appUiHelper = AppUiHelper

        VerifyPhoneScreen(
            viewModel = viewModel,
            showErrorSheet = appUiHelper::showGenericConnectionErrorBottomSheet,
            showServerErrorSheet = appUiHelper::showGenericServerErrorBottomSheet,
            navigateToHelpCenter = OpenHelpCenterAction(navController),
            navigateBack = navController::navigateUp,
            navigateToSupportWithOptions = DismissAndFollowUpAction(
                navigationHost,
                coroutineScope,
                resultHandler
            ),
            duplicatePhoneTrackerFactory = null,
            navigateToDuplicatePhone = DismissAndNavigateAction(
                navigationHost,
                launchSource,
                submittedPhoneNumber,
                coroutineScope,
                resultHandler
            ),
        )
    }
}
