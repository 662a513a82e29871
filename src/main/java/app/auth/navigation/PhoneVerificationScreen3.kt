package app.auth.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.onboarding2.PhoneVerificationScreen
import app.phone.verification.PhoneNumber
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource

class PhoneVerificationScreen3(
    val onNavigateUp: () -> Unit,
    val onSubmit: (PhoneNumber, PhoneVerificationLaunchSource) -> Unit,
    val onHelp: () -> Unit,
    val onContactSupport: () -> Unit,
    val onError: (String) -> Unit,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(
        scope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // Both a missing "launch_source" argument and an unknown name fail fast: requireNotNull
        // throws on the first, and valueOf throws on the second.
        val launchSourceName = requireNotNull(navBackStackEntry.arguments?.getString("launch_source"))
        val launchSource = requireNotNull(PhoneVerificationLaunchSource.valueOf(launchSourceName)) {
            "Pass in launch source"
        }

        composer.startReplaceableGroup(511388516)
        // The submit handler is rebuilt only when onSubmit or the launch source changes, so the
        // screen keeps a stable callback between recompositions.
        val rememberfun = composer.changed(onSubmit) or composer.changed(launchSource)
        var rememberedValue = composer.rememberedValue()
        if (rememberfun || rememberedValue === Composer.Empty) {
            rememberedValue = PhoneNumberSubmitHandler(onSubmit, launchSource)
            composer.updateRememberedValue(rememberedValue)
        }
        composer.endReplaceableGroup()

        @Suppress("UNCHECKED_CAST")
        PhoneVerificationScreen(
            launchSource,
            null,
            onNavigateUp,
            rememberedValue as (PhoneNumber) -> Unit,
            onHelp,
            onContactSupport,
            onError,
            composer,
            0
        )
    }
}
