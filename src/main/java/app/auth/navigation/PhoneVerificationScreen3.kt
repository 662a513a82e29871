/*
 * Composes the phone verification screen for a back stack entry. It reads the launch source from
 * the entry's arguments and wires the navigation callbacks it was built with to the screen's
 * events.
 */
package app.auth.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import app.onboarding2.PhoneVerificationScreen
import app.phone.verification.PhoneNumber
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource

class PhoneVerificationScreen3(
    val onNavigateUp: () -> Unit,
    val onSubmit: (PhoneNumber, PhoneVerificationLaunchSource) -> Unit,
    val onHelp: NavigateToTerms,
    val onContactSupport: NavigateToPrivacy,
    val onError: ErrorMessageHandler2,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        // A missing "launch_source" argument throws IllegalArgumentException here, so every route
        // to this destination must supply it.
        val launchSourceName = requireNotNull(navBackStackEntry.arguments?.getString("launch_source"))
        val launchSource = requireNotNull(PhoneVerificationLaunchSource.valueOf(launchSourceName)) {
            "Pass in launch source"
        }

        // Keyed on both values, so the screen keeps one handler until either the callback or the
        // launch source changes.
        val submitHandler = remember(onSubmit, launchSource) { PhoneNumberSubmitHandler(onSubmit, launchSource) }

        PhoneVerificationScreen(
            launchSource = launchSource,
            onNavigateBack = onNavigateUp,
            onNavigateToOtp = submitHandler,
            onNavigateToGenericError = onHelp,
            onNavigateToNoConnectionError = onContactSupport,
            onInvalidNumberError = onError,
        )
    }
}
