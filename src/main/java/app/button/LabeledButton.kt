package app.button

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A filled button showing [label] (written for app.promo.ReceiptDetailActions' done button: exists
 * nowhere; the filled counterpart of [OutlinedLabeledButton], only the called parameters). isEnabled/isLoading: the
 * referral code entry's submit; a loading button shows a spinner instead of its label and takes no taps.
 */
@Composable
fun LabeledButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
) {
    // A loading button is disabled too, so a second tap cannot fire onClick while the first one is
    // still in progress.
    Button(onClick = onClick, modifier = modifier, enabled = isEnabled && !isLoading) {
        // The 20 dp spinner replaces the label, so the button's content width can change while
        // loading.
        if (isLoading) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp) else Text(text = label)
    }
}
