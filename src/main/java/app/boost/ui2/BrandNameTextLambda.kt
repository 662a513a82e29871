/*
 * Draws a remote image centred in its enclosing box, clipped to 6dp rounded corners and sized by
 * PlayResultImageSize. It takes its URL from the item's subtitle field, and an empty box filling
 * the slot shows until the image loads.
 */
package app.boost.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.boost.images.RemoteImage
import app.search2.PlayResultDetail

@Composable
fun BoxScope.BrandNameTextLambda(item: PlayResultDetail) {
    RemoteImage(
        modifier = Modifier
            .size(PlayResultImageSize)
            .clip(RoundedCornerShape(6.dp))
            .align(Alignment.Center),
        url = item.subtitle,
        placeholder = { Box(modifier = Modifier.fillMaxSize()) }
    )
}
