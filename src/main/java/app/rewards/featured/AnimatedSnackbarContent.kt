/*
 * Wraps a snackbar in AnimatedVisibility driven by the education state. The content slides up from
 * one full content height below while the state is ShowEducationSnackbar, and slides back down
 * when any other state arrives.
 */
package app.rewards.featured

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import app.viewstate.EducationState
import b1.e0_2
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically

@Composable
fun AnimatedSnackbarContent(snackbarData: SnackbarData, state: EducationState, onAction: () -> Unit) {
    // Visibility depends only on the type of the state, never on snackbarData.
    val show = state is EducationState.ShowEducationSnackbar
    // Enter and exit transitions, both 300 ms with the same easing.
    AnimatedVisibility(
        visible = show,
        enter = slideInVertically(tween(durationMillis = 300, easing = e0_2.e), { it }),
        exit = slideOutVertically(tween(durationMillis = 300, easing = e0_2.e), { it }),
    ) {
        SnackbarMessageContent(snackbarData, onAction)
    }
}
