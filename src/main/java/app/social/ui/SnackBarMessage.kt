/*
 * Shows the home snackbar with the snackbar data's message, a leading icon and an action button
 * wired to onSnackAction, but only while the widget state is Showing.
 */
package app.social.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.home.snackbar.PlayHomeSnackbar
import app.celebrations.ui.SupportTicketAction
import lanvovex.state.LanvoVexWidgetState

@Composable
fun SnackBarMessage(
    snackBarEvent: LanvoVexWidgetState,
    onSnackAction: SupportTicketAction,
    snackBarData: SnackbarData
) {
    // Any state other than Showing renders nothing, even when snackBarData holds a message.
    if (snackBarEvent is LanvoVexWidgetState.Showing) {
        val snackbarModifier = Modifier.padding(horizontal = 12.dp)
        val message = snackBarData.message

        PlayHomeSnackbar(
            message,
            snackbarModifier,
            { SnackbarIcon() },
            { SnackbarActionButton(onClick = onSnackAction) },
            false
        )
    }
}
