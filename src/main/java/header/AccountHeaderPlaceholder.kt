package header

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.ShimmerTransition

/** Loading placeholder for the Me screen's account header (name and points). Written (MeScreenPlaceholder calls it). */
@Composable
fun AccountHeaderPlaceholder() {
    // 72dp high inside 16dp padding, standing in for the name and points row.
    ShimmerTransition(modifier = Modifier.fillMaxWidth().padding(16.dp).height(72.dp))
}
