package app.ui.spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Empty vertical space of [height] dp. */
@Composable
fun VerticalSpacer(height: Int) {
    // The height is in dp, so it scales with screen density.
    Spacer(Modifier.height(height.dp))
}
