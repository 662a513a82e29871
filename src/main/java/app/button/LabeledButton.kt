package app.button

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A filled button showing [label] (written session 9 for app.promo.ReceiptDetailActions' done button, D2: exists
 * nowhere; the filled counterpart of [OutlinedLabeledButton], only the called parameters).
 */
@Composable
fun LabeledButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Button(onClick = onClick, modifier = modifier) {
        Text(text = label)
    }
}
