/*
 * Renders a merchant tag as a padded horizontal row inside a top-start Box: an optional network
 * image followed by text whose color comes from a string in the tag state. The caller's modifier
 * sizes and places the Box, while the row's own padding is fixed.
 */
package app.address.form

import android.graphics.Color
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.brandimage.NetworkImage
import app.pointicon.TextComponent
import app.retry.MerchTagState
import app.style.LocalAppStyle
import app.testing.withTestTag
import androidx.compose.ui.graphics.Color as ComposeColor

@Composable
fun BadgeRow(
    modifier: Modifier,
    state: MerchTagState.TagSuccess,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // An empty src skips both the image and its 8dp spacer, so the text starts right at
            // the row's padding with no gap.
            if (state.image.src.isNotEmpty()) {
                NetworkImage(
                    modifier = Modifier
                        .withTestTag("feature_badge_image", false),
                    imageUrl = state.image.src,
                    alt = state.image.alt,
                )
                Spacer(modifier = Modifier.size(8.dp))
            }
            // Color.parseColor turns the tag's textColor string into an ARGB int and throws
            // IllegalArgumentException when it can't parse it.
            TextComponent(
                text = state.text,
                color = ComposeColor(Color.parseColor(state.textColor)),
                style = LocalAppStyle.current.typography.standard,
            )
        }
    }
}
