package app.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * An outlined button showing [icon] before [label] (written for app.promo.ReceiptDetailActions' snap-another
 * button: exists nowhere; only the called parameters).
 */
@Composable
fun IconLabeledButton(
    label: String,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The icon sits in a fixed 20 dp box so icons of any size line up with the label. 8 dp
    // separates icon and text.
    OutlinedButton(onClick = onClick, modifier = modifier) {
        Box(Modifier.size(20.dp)) { icon() }
        Spacer(Modifier.width(8.dp))
        Text(text = label)
    }
}
