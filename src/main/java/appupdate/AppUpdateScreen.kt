package appupdate

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lanlevan.lanlevan.R

/**
 * The screen shown when this version of the app must be updated: a title, a body and an update
 * button ([onClick]); back dismisses it ([onDismiss]).
 */
@Composable
fun AppUpdateScreen(onClick: () -> Unit, onDismiss: () -> Unit, modifier: Modifier? = null) {
    // Back runs onDismiss instead of the default back action while this screen is composed.
    BackHandler(onBack = onDismiss)
    // A null modifier falls back to Modifier, so the screen still fills its space with 24 dp
    // padding.
    Column(
        modifier = (modifier ?: Modifier).fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.deprecated_title), style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
        Text(stringResource(R.string.deprecated_body), textAlign = TextAlign.Center)
        // The button only calls onClick; this screen opens nothing itself.
        Button(onClick = onClick) { Text(stringResource(R.string.deprecated_update_button)) }
    }
}
