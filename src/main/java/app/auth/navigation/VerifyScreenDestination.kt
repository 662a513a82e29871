/*
 * Composable destination for the verification code screen. It reads the submitted phone number and
 * launch source from the entry's arguments and creates a VerifyPhoneViewModel scoped to the parent
 * graph through a remembered assisted factory callback. It then observes that model's UI state.
 * Changes in the code verification state are routed inside a LaunchedEffect, while the rest of the
 * state and the view model's handlers are passed into OtpVerificationScreen.
 */
package app.auth.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.onboarding4.OtpVerificationScreen
import auth.verification.Generic
import auth.verification.NoConnection
import auth.verification.SyncMode
import auth.verification.VerifyPhoneUiState
import auth.verification.PhoneInputState
import phoneverification.viewmodel.VerifyPhoneViewModel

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
        // The with block brings the provider's member extension into scope; the resulting view
        // model is later handed to the auth state observer.
        val viewModel = with(OnboardingViewModelProvider) { backStackEntry.obtainOnboardingViewModel(navController = navController) }
        val submittedPhoneNumber: String =
            requireNotNull(backStackEntry.arguments?.getString("submittedPhoneNumber")) {
                "Expected submittedPhoneNumber. Please use Verify.build()."
            }.toString()
        // The inner requireNotNull throws when the argument is missing, and valueOf throws when
        // the text is not a constant name, so either case stops composition with
        // IllegalArgumentException.
        val launchSource = requireNotNull(
            PhoneVerificationLaunchSource.valueOf(
                requireNotNull(backStackEntry.arguments?.getString("launchSource")).toString()
            )
        ) { "Pass in launch source" }
        // Remembered on both inputs so hiltViewModel gets the same callback until the number or
        // source changes.
        val creationCallback = remember(launchSource, submittedPhoneNumber) {
            ViewModelFactoryLambda(launchSource, submittedPhoneNumber)
        }
        // The phone verification view model is scoped to the parent graph's back stack entry
        val parentEntry = remember(backStackEntry) {
            navController.getBackStackEntry(backStackEntry.destination.parent!!.id)
        }
        val verifyPhoneViewModel: VerifyPhoneViewModel = hiltViewModel(
            viewModelStoreOwner = parentEntry,
            creationCallback = creationCallback
        )
        // Remembered so the lambda keeps its identity across recompositions; it always resubmits
        // the original number and launch source.
        val onSubmitPhoneNumber = remember(onPhoneSubmit, submittedPhoneNumber, launchSource) {
            {
                onPhoneSubmit(
                    submittedPhoneNumber,
                    launchSource
                )
            }
        }

        // The code screen over the sign-in view model: a route state (signed in: a known user, or a new one whose onboarding
        // follows) goes to the onboarding observer; a generic or connection failure opens its sheet and clears the code's state.
        val state by verifyPhoneViewModel.uiState.collectAsStateWithLifecycle()
        val authStateObserver = AuthStateObserver(onDismiss, navController, viewModel)
        // Keyed on the code state, so the effect restarts only when that value changes, not on
        // every recomposition.
        LaunchedEffect(state.verifyOtpUiState) {
            when (val result = state.verifyOtpUiState) {
                is PhoneInputState.PhoneInputRouteState -> authStateObserver(result)
                // The screen callback fires first and the error is cleared only after it.
                Generic -> { onResendClick(); verifyPhoneViewModel.clearOtpError() }
                NoConnection -> { onCloseClick(); verifyPhoneViewModel.clearOtpError() }
                else -> Unit
            }
        }
        // The last flag is true only while the send-again row state is SyncMode.FullSync; the same
        // submit lambda fills both of the final two parameters.
        OtpVerificationScreen(
            VerifyPhoneUiState(state.phoneNumber, state.verifyOtpUiState, state.resendUiState, state.sendAgainRowState is SyncMode.FullSync),
            onVerified,
            verifyPhoneViewModel::clearOtpError,
            verifyPhoneViewModel::onSubmit,
            verifyPhoneViewModel::onResendCodeClicked,
            onSubmitPhoneNumber,
            onSubmitPhoneNumber,
        )
    }
}
