/*
 * Draws a card as one row: an icon, a title, an optional badge and, pushed to the far end, an
 * outlined button with a trailing arrow. The surface has 8dp rounded corners, the card drop shadow
 * from the shadow tokens and the primary background. The surface takes no click handler, so only
 * the button reacts to taps, through onClick.
 */
package app.drarifen

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.button.OutlinedLabeledButton
import app.compose.loadPainter
import app.designtokens.LocalDesignTokens
import app.pointicon.TextComponent
import app.resources.R
import app.theme.ImageState
import app.typography.LocalTypography
import app.ui.modifier.dropShadow
import app.ui.shadow.LocalShadows

/**
 * With fixedWidth true the button gets a minimum width of 144dp; otherwise no width limit is set.
 * With showBadge true a badge image follows the title.
 */
@Composable
fun PlayAppsCard(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    title: String,
    actionText: String,
    fixedWidth: Boolean = false,
    showBadge: Boolean = false,
    onClick: () -> Unit,
) {
    // The caller's modifier comes first, and the card shadow is added after it on the Surface.
    Surface(
        modifier = modifier.dropShadow(LocalShadows.current.card),
        shape = RoundedCornerShape(8.dp),
        color = LocalDesignTokens.current.background.primary,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is cropped to fill a 48dp square. Its null contentDescription makes
            // accessibility services treat it as decoration.
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                contentScale = ContentScale.Crop,
            )
            Spacer(modifier = Modifier.size(12.dp))
            TextComponent(
                text = title,
                style = LocalTypography.current.regular.small,
                color = LocalDesignTokens.current.text.secondary,
            )
            // When showBadge is false, both the badge and its spacer are left out, so the title
            // runs straight into the flexible spacer.
            if (showBadge) {
                Spacer(modifier = Modifier.size(12.dp))
                ImageState(
                    painter = loadPainter(R.drawable.fetch_play_apps_card_icon_badge),
                    style = LocalDesignTokens.current.icon.primary.badge,
                )
            }
            // This weighted spacer takes all the leftover width after the other children are
            // measured, which pushes the button to the row's end.
            Spacer(modifier = Modifier.weight(1f))
            OutlinedLabeledButton(
                label = actionText,
                onClick = onClick,
                modifier = if (fixedWidth) Modifier.widthIn(min = 144.dp) else Modifier,
                trailingIcon = {
                    Icon(
                        imageVector = Icons.Filled.KeyboardArrowRight,
                        contentDescription = null,
                    )
                },
            )
        }
    }
}
