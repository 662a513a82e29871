/*
 * Draws a snackbar with the message, an icon and an action that calls onAction, inset 12 dp on
 * each side. As an AnimatedVisibilityScope extension, it can only be called inside
 * AnimatedVisibility.
 */
package app.rewards.featured

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.address.form.Snackbar

@Composable
fun AnimatedVisibilityScope.SnackbarMessageContent(snackbarData: SnackbarData, onAction: () -> Unit) {
    // The icon slot and the trailing false are passed by position, so their order must match
    // Snackbar's parameters.
    Snackbar(
        message = snackbarData.message,
        modifier = Modifier.padding(horizontal = 12.dp),
        { SnackbarIcon() },
        action = {
            SnackbarAction(action = onAction)
        },
        false,
    )
}
