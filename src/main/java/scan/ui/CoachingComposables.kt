/*
 * Provides a composable lambda that emits no UI, for slots that need one.
 */
package scan.ui

import androidx.compose.runtime.Composable

internal object CoachingComposables {
    // Empty composable content
    val coachingLambda: @Composable () -> Unit = {}
}
