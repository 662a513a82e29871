package app.cloud.scaffold

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * An onboarding step on the cloud background: a back button, the step's [content] (given the modifier
 * that fills the space above the footer) and the [footer] over the white cloud bank of [type].
 */
@Composable
fun CloudScaffold(
    onBack: () -> Unit,
    type: CloudType,
    footer: @Composable () -> Unit,
    content: @Composable (Modifier) -> Unit,
) {
    // BoxWithConstraints supplies maxWidth, which sets the cloud's height, so the bank scales with
    // screen width.
    BoxWithConstraints(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.primary)) {
        SolidCloudLayer(
            Color.White,
            Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(maxWidth * cloudHeightFraction(type)),
        )
        // The column is drawn after the cloud, so the back button, content and footer sit on top
        // of the white bank.
        Column(Modifier.fillMaxSize()) {
            IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = "Back", tint = Color.White) }
            // weight(1f) gives the content all the height left after the back button and footer,
            // which keeps the footer at the bottom.
            content(Modifier.weight(1f).fillMaxWidth().padding(horizontal = 24.dp))
            Box(Modifier.fillMaxWidth().padding(24.dp)) { footer() }
        }
    }
}
