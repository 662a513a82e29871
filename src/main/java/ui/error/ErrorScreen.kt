package ui.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.error3.ErrorContentProvider

/** A full-screen error: the provider's icon, title, optional subtitle and a button that calls [onBack]. */
@Composable
fun ErrorScreen(
    errorContentProvider: ErrorContentProvider,
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
) {
    // Items are 16 dp apart and centred as a group, so they stay together on a tall screen.
    Column(
        modifier = modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painter = painterResource(errorContentProvider.drawable), contentDescription = null)
        // Title and subtitle are optional resource ids. A null one emits nothing, so no empty gap
        // or extra spacing is left.
        errorContentProvider.title?.let {
            Text(stringResource(it), style = MaterialTheme.typography.h6, textAlign = TextAlign.Center)
        }
        errorContentProvider.subtitle?.let {
            Text(stringResource(it), style = MaterialTheme.typography.body1, textAlign = TextAlign.Center)
        }
        // The button always shows and always calls onBack, whatever text the provider gives it.
        Button(onClick = onBack) { Text(stringResource(errorContentProvider.button)) }
    }
}
