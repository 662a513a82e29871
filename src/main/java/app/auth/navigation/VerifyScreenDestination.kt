package app.auth.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import app.onboarding2.PhoneVerificationScreen
import auth.verification.PhoneInputState
import phoneverification.viewmodel.PhoneVerificationViewModel

open class VerifyScreenDestination(
    private val navController: NavHostController,
    private val onCloseClick: () -> Unit,
    private val onResendClick: () -> Unit,
    private val onHelpClick: () -> Unit,
    private val onDuplicateNumber: (String) -> Unit,
    private val onVerified: () -> Unit,
    private val onPhoneSubmit: (String, PhoneVerificationLaunchSource) -> Unit,
    private val onDismiss: () -> Unit
) {
    @Composable
    open operator fun invoke(
        transition: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The onboarding graph view model drives the next and back steps; it is resolved before
        // this screen's own view model.
        val viewModel = with(OnboardingViewModelProvider) { backStackEntry.obtainOnboardingViewModel(navController = navController) }
        // Both arguments come from the route built by PhoneVerifyNavigator. If either is missing,
        // composition fails here rather than showing a screen with no number.
        val submittedPhoneNumber: String =
            requireNotNull(backStackEntry.arguments?.getString("submittedPhoneNumber")) {
                "Expected submittedPhoneNumber. Please use Verify.build()."
            }.toString()
        // valueOf throws on a name that matches no enum constant, so the launch source string must
        // be an exact enum name.
        val launchSource = requireNotNull(
            PhoneVerificationLaunchSource.valueOf(
                requireNotNull(backStackEntry.arguments?.getString("launchSource")).toString()
            )
        ) { "Pass in launch source" }
        // Keyed on both inputs, so a new number or launch source gives a new callback and the same
        // pair reuses the old one.
        val creationCallback = remember(launchSource, submittedPhoneNumber) {
            ViewModelFactoryLambda(launchSource, submittedPhoneNumber)
        }
        // The phone verification view model is scoped to the parent graph's back stack entry
        val parentEntry = remember(backStackEntry) {
            // This throws if the destination has no parent graph or that graph's entry is not on
            // the back stack.
            navController.getBackStackEntry(backStackEntry.destination.parent!!.id)
        }
        // The creation callback only takes effect when the view model is first created in the
        // parent entry's store. Later visits get the existing instance.
        val verifyPhoneViewModel: PhoneVerificationViewModel = hiltViewModel(
            viewModelStoreOwner = parentEntry,
            creationCallback = creationCallback
        )
        // Remembered so the screen gets a stable lambda until the callback, number or source
        // changes.
        val onSubmitPhoneNumber = remember(onPhoneSubmit, submittedPhoneNumber, launchSource) {
            {
                onPhoneSubmit(
                    submittedPhoneNumber,
                    launchSource
                )
            }
        }

        // Verified: the screen reports success when the view model holds a route state, which the
        // onboarding observer turns into the next step (or closes the flow).
        val authStateObserver = AuthStateObserver(onDismiss, navController, viewModel)
        PhoneVerificationScreen(
            verifyPhoneViewModel,
            launchSource,
            onCloseClick,
            onResendClick,
            onHelpClick,
            { _, phoneNumber, _, _, _ -> onDuplicateNumber(phoneNumber) },
            onVerified,
            { _ -> (verifyPhoneViewModel.combinedState.value.verifyOtpUiState as? PhoneInputState.PhoneInputRouteState)?.let(authStateObserver) },
            onSubmitPhoneNumber,
            // VerifyPhoneNavigationAction exists nowhere: the device-limit CTA opens the same
            // verification help screen (a reading).
            onSubmitPhoneNumber,
        )
    }
}
