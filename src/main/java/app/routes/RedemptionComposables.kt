/*
 * Supplies two composable lambdas for snackbars. snackbarHostContent binds a SnackbarHostState to
 * a SnackbarHost padded 16 dp from the bottom and clipped to 8 dp rounded corners. That host
 * renders each shown message through snackbarContent, which draws one 8 dp rounded snackbar with
 * the message text and an action button labelled with the action label, or blank when there is
 * none.
 */
package app.routes

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/** The compiled-Compose snackbar host and snackbar rewritten as ordinary composables. */
internal object RedemptionComposables {

    /**
     * Each snackbar is dismissed through its own data when the user taps close (its action label).
     */
    val snackbarContent: @Composable (data: SnackbarData) -> Unit = { snackbarData ->
        Snackbar(
            action = {
                TextButton(onClick = { snackbarData.dismiss() }) { Text(snackbarData.actionLabel.orEmpty()) }
            },
            shape = RoundedCornerShape(8.dp),
        ) {
            // The 24 dp horizontal padding keeps the message text clear of the snackbar edges.
            Text(snackbarData.message, Modifier.padding(horizontal = 24.dp))
        }
    }

    /**
     * Padding is applied before clipping, so the rounded clip follows the snackbar's 8 dp corner
     * shape.
     */
    val snackbarHostContent: @Composable (SnackbarHostState) -> Unit = { snackBarHost ->
        SnackbarHost(
            hostState = snackBarHost,
            modifier = Modifier.padding(bottom = 16.dp).clip(RoundedCornerShape(8.dp)),
            snackbar = snackbarContent,
        )
    }
}
