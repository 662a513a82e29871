/*
 * Lays out the app bar's trailing actions in a row: a flash button and an 8 dp gap appear only
 * while the torch state is TorchActive, and the help button follows in every state.
 */
package scan.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import scan.ui2.FlashButton
import torch.TorchState
import torch.TorchState.TorchActive

@Composable
fun RowScope.AppBarActionsContent(
    appBarState: TorchState,
    isEnabled: Boolean,
    onBackClick: () -> Unit,
    onActionClick: () -> Unit
) {
    // Any other TorchState draws nothing here, so the help button then sits alone.
    when (appBarState) {
        is TorchActive -> {
            FlashButton(
                appBarState = appBarState,
                isEnabled = isEnabled,
                onBack = onBackClick
            )
            Spacer(modifier = Modifier.width(8.dp))
        }
        else -> {}
    }
    HelpButton(
        onActionClick = onActionClick,
        isEnabled = isEnabled
    )
}
