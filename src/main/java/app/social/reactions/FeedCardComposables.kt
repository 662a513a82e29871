/*
 * Holds a shared composable that shows a small white circular progress indicator with a 3dp
 * stroke.
 */
package app.social.reactions

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object FeedCardComposables {
    /**
     * Padding comes before size, so the 8dp is added around the 24dp spinner and the whole slot
     * measures 40dp square.
     */
    val EmptyStateBanner: @Composable () -> Unit = {
        CircularProgressIndicator(
            modifier = Modifier
                .padding(8.dp)
                .size(24.dp),
            color = Color.White,
            strokeWidth = 3.dp,
        )
    }
}
