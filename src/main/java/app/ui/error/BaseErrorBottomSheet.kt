package app.ui.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import automation.automationId

/**
 * The error sheets' frame (Material3 underneath): a close button at the top end, then the icon,
 * title, subtitle and action slots centred one below the other.
 */
@Composable
fun BaseErrorBottomSheet(
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
    iconContent: @Composable () -> Unit,
    titleContent: @Composable () -> Unit,
    subtitleContent: @Composable () -> Unit = {},
    actionContent: @Composable () -> Unit,
) {
    // 16 dp separates the close row and each slot; padding is at the bottom only, so the close row
    // sits flush at the top.
    Column(
        modifier = modifier.fillMaxWidth().padding(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A full-width box is needed so that CenterEnd puts the close button at the sheet's end
        // edge; otherwise the column would centre it.
        Box(modifier = Modifier.fillMaxWidth()) {
            IconButton(onClick = onClose, modifier = Modifier.align(Alignment.CenterEnd).automationId("base_error_close", false)) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
        iconContent()
        titleContent()
        subtitleContent()
        actionContent()
    }
}
