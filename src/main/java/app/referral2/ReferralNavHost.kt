/*
 * Hosts the referral flow in a bottom-sheet navigation host that runs on a controller remembered
 * here, not on the navController parameter. Code entry sits on the landing route, and its success
 * callback navigates to the success route, which is shown as a dialog. The view model's
 * onDialogDismissed closes the dialog either when the user dismisses it or on its own two seconds
 * after the dialog first enters composition.
 */
package app.referral2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import app.home.bottomnav.BottomSheetNavHost
import app.referral.ReferralSuccessDialog
import app.referral.ui.ReferralCodeEntryScreen
import app.referral.viewmodel.ReferralCodeEntryViewModel
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

@Composable
fun showReferralNavHost(
    viewModel: ReferralCodeEntryViewModel,
    navController: NavHostController?,
    onNavigateSignUp: () -> Unit,
    onBack: () -> Unit
) {
    // The referral flow navigates with its own controller
    val referralNav = rememberNavController()

    BottomSheetNavHost(referralNav, ReferralState.ReferralLanding.landing.route) {

        composable(ReferralState.ReferralLanding.landing.route) {
            // Navigation inside the flow goes through referralNav callbacks.
            ReferralCodeEntryScreen(
                viewModel = viewModel,
                onBack = onBack,
                onNavigateSignup = onNavigateSignUp,
                onNavigateSuccess = {
                    referralNav.navigate(ReferralState.ReferralSuccess.success.route)
                }
                )
        }

        // Turning off usePlatformDefaultWidth stops the platform from imposing its default dialog
        // width. Passing an equal ReferralDialogFunctionRef data object instead of a fresh lambda
        // keeps onDismissRequest equal across recompositions.
        dialog(
            ReferralState.ReferralSuccess.success.route,
            ReferralState.ReferralSuccess.success.arguments,
            dialogProperties = DialogProperties(usePlatformDefaultWidth = false),
            content = {
                ReferralSuccessDialog(
                    onDismissRequest = ReferralDialogFunctionRef(
                        boundReceiver = viewModel,
                        functionName = "onDialogDismissed"
                ), )

                LaunchedEffect(Unit) {
                    // The Unit key starts this effect once per entry into composition. Leaving
                    // composition cancels it, so a dialog dismissed early stops the countdown.
                    withContext(Dispatchers.Default) {
                        delay(2.seconds)
                        // Recheck the condition after the delay
                        if (isActive) {
                            // This runs inside withContext(Dispatchers.Default), so
                            // onDialogDismissed is called off the main thread.
                            viewModel.onDialogDismissed()
                        }
                    }
                }
            })
       }
}
