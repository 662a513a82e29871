/*
 * Draws a full-width row over a horizontal gradient, with a left column of two rounded placeholder
 * shapes and, on the right, a labelled button that calls onPlayClick. The placeholder column takes
 * whatever width the button's box leaves.
 */
package app.social.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import app.button.LabeledButton
import app.compose.stringResource
import app.placeholder.PlaceholderBox
import app.resources4.StringIds
import app.social.friends.FriendsTabCallback
import app.video.VideoOverlayHandler

@Composable
fun PlayVideoOverlayContent(onPlayClick: FriendsTabCallback, clickHandler: VideoOverlayHandler) {
    // An end offset with x at Float.POSITIVE_INFINITY and y at 0 makes the gradient run left to
    // right across the row's full drawn width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Brush.linearGradient(
                    colors = overlayGradientColors,
                    start = Offset(0.0f, 0.0f),
                    end = Offset(Float.POSITIVE_INFINITY, 0.0f)
                )
            )
    ) {
        // weight(1f) gives the column all width left after the button box is measured.
        Column(modifier = Modifier.weight(1.0f).align(Alignment.CenterVertically)) {
            // Padding comes before clip and size, so the rounded placeholder itself is 110 by 22
            // dp and the 20 dp gaps lie outside it.
            PlaceholderBox(modifier = Modifier.padding(start = 20.dp, top = 20.dp).clip(RoundedCornerShape(12.dp)).size(110.dp, 22.dp))
            Spacer(Modifier.size(4.dp))
            // A 20 dp corner radius is half the 40 dp height, so both ends are fully rounded.
            PlaceholderBox(modifier = Modifier.padding(start = 20.dp, bottom = 20.dp).clip(RoundedCornerShape(20.dp)).size(146.dp, 40.dp))
        }
        // The 20 dp top and bottom padding match the column's outer padding, keeping the button
        // vertically in line with the placeholders.
        Box(modifier = Modifier.padding(top = 20.dp, end = 20.dp, bottom = 20.dp).align(Alignment.CenterVertically)) {
            // The wrapper lambda lets the button call onPlayClick with no arguments.
            LabeledButton(onClick = {
                onPlayClick.invoke()
            }, label = stringResource(StringIds.fetch_play_video_overlay_button_text), modifier = Modifier.height(36.dp))
        }
    }
}
