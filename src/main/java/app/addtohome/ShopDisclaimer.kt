package app.addtohome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources4.StringIds

/** The shop's Spanish-language disclaimer, closed by its button. */
@Composable
fun ShopDisclaimer(onClose: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().background(MaterialTheme.colors.surface).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text the width left after the close button, so long text wraps
        // instead of pushing the button off.
        Text(stringResource(StringIds.shop_entry_spanish_disclaimer), Modifier.weight(1f), style = MaterialTheme.typography.body2)
        // The close label is a literal, not a string resource.
        TextButton(onClick = onClose) { Text("X") }
    }
}
