package app.corrections.nav

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources4.StringIds

/**
 * The receipt correction's exit confirmation sheet: leaving loses the corrections made. [onExit]
 * leaves the correction, [onClose] keeps editing.
 */
@Composable
internal fun JalteRoBottomSheetScaffold(onClose: () -> Unit, onExit: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().navigationBarsPadding().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(StringIds.receipt_edit_cancel_title), style = MaterialTheme.typography.h6)
        Text(stringResource(StringIds.receipt_edit_cancel_message), style = MaterialTheme.typography.body1)
        Button(onClick = onExit, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(StringIds.receipt_edit_cancel_button_positive))
        }
        OutlinedButton(onClick = onClose, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(StringIds.receipt_edit_cancel_button_negative))
        }
    }
}
