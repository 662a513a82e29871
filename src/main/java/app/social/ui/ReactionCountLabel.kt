/*
 * Draws the reaction header row: a 24dp heart icon, a 6dp gap and the reaction count. The count
 * text is omitted when the count is zero or negative.
 */
package app.social.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.text.NumberFormat
import java.util.Locale
import app.theme.LocalAppColors
import testing.withTestId
import com.lanlevan.lanlevan.R
import app.social.state.ReactionCountState

@Composable
fun ReactionCountLabel(state: ReactionCountState) {
    val count = state.reactionCount
    // Formatting with Locale.US keeps the comma grouping whatever the device locale is, so 12345
    // is shown as "12,345".
    val countText =
        if (count > 0) {
            NumberFormat.getNumberInstance(Locale.US).format(count)
        } else {
            // A null text only skips the Text below; the icon and spacer are still drawn, so a
            // count of 0 shows a bare heart.
            null
        }
    // A null contentDescription leaves the icon unannounced by accessibility services.
    // Color.Unspecified keeps the drawable's own colours instead of tinting it.
    Icon(
        painter = painterResource(R.drawable.ic_reaction_heart_liked),
        contentDescription = null,
        modifier = Modifier.size(24.dp).withTestId("reaction_header_icon", false),
        tint = Color.Unspecified,
    )
    Spacer(modifier = Modifier.width(6.dp))
    if (countText != null) {
        Text(
            text = countText,
            modifier = Modifier.withTestId("reaction_count", false),
            color = LocalAppColors.current.text.primary,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}
