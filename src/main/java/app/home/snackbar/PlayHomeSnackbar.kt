/*
 * Draws a snackbar as one fixed-height rounded row: optional leading content, a message, optional
 * trailing content, then an optional close icon, in that order. Colors come from LocalDesignTokens
 * and the text style from LocalWeGoStyleCanvas, so it must be composed where both are provided.
 * The caller's modifier is applied first, ahead of the background and sizing.
 */
package app.home.snackbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.icons.DrawableIds
import app.resources4.StringIds
import app.ui.image.ImageVectorIcon
import ui.strings.LocaleStrings
import app.ui.testing.automationId
import app.style.wego.LocalWeGoStyleCanvas
import designtokens.LocalDesignTokens

@Composable
fun SnackbarContent(
    message: String,
    modifier: Modifier,
    leadingSlot: @Composable (RowScope.() -> Unit)?,
    trailingSlot: @Composable (RowScope.() -> Unit)?,
    showDismissButton: Boolean,
) {
    // Both colors come from the inverse palette, and the text color is reused to tint the close
    // icon so it matches the message.
    val snackbarColor = LocalDesignTokens.current.colors.palette.backgroundInverse
    val snackbarTextColor = LocalDesignTokens.current.colors.palette.text.inverse
    // Background and height come before padding, so the full 56dp bar is painted and the padding
    // only insets the content, leaving 56 - 2×12 = 32dp of height for the row's children, each 8dp
    // apart.
    Row(
        modifier = modifier
            .background(snackbarColor, RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .height(56.dp)
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (leadingSlot != null) {
            leadingSlot()
        }
        // weight(1f) gives the message whatever width the slots and icon leave, so long text wraps
        // to at most two lines and then ends in an ellipsis.
        Text(
            text = message,
            modifier = Modifier
                .weight(1f)
                .automationId(id = "play_home_snackbar_message"),
            color = snackbarTextColor,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalWeGoStyleCanvas.current.textStyles.strong,
        )
        if (trailingSlot != null) {
            trailingSlot()
        }
        // The icon is fixed at 20dp and, like the message, carries an automationId so tests can
        // find it.
        if (showDismissButton) {
            ImageVectorIcon(
                painter = painterResource(DrawableIds.close_regular),
                contentDescription = LocaleStrings.stringResource(
                    StringIds.points_hub_education_close_snackbar_content_description,
                ),
                modifier = Modifier
                    .size(20.dp)
                    .automationId(id = "play_home_snackbar_dismiss_button"),
                tint = snackbarTextColor,
            )
        }
    }
}
