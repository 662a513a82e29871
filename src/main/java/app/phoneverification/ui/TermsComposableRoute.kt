/*
 * Builds the composable content for the terms route: it shows CorrectionsScreen, redeeming on
 * success and running the error callback on navigate-up.
 */
package app.phoneverification.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import corrections.ui.CorrectionsScreen

internal fun TermsComposableRoute(
    onRedeemReward: () -> Unit,
    onGenericError: () -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    CorrectionsScreen(
        onSuccess = onRedeemReward,
        onNavigateUp = onGenericError
    )
}
