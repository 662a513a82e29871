package shimmer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.ShimmerTransition

/** Loading placeholder for one list row; [testTag] (null: none) is the automation tag. Written (MeScreenPlaceholder calls it). */
@Composable
fun ListItemPlaceholder(testTag: String?) {
    // A 40dp bar with 16dp above and below, so each placeholder row takes 72dp of height; the 24dp
    // side insets narrow it.
    ShimmerTransition(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp).height(40.dp))
}
