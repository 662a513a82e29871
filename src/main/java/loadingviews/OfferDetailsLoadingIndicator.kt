package loadingviews

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The offer detail screen's loading state: a centred progress indicator (plain). */
@Composable
fun OfferDetailsLoadingIndicator() {
    // The box fills the screen, so the indicator sits at the screen's centre rather than in a
    // corner.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
