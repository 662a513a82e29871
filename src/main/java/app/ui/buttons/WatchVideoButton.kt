/*
 * Draws a compact, clickable row that shows a small play icon followed by text from the caller. It
 * has a soft rounded shadow, a clipped background and a fixed automation id. The icon's
 * accessibility description is loaded from a quantity string resource. The visible label is always
 * the buttonText argument.
 */
package app.ui.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.Drawables
import localization.quantityActualStringResource
import automation.automationId
import app.resources4.StringIds
import app.pointicon.TextComponent
import typography.LocalTextStyles

@Composable
fun DrawWatchVideoButton(
    buttonText: String,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    val shadowColor = Color.c
    // The shadow is applied before the clip, so it is drawn around the rounded outline instead of
    // being cut away. Both shadow colours use 20% alpha. The clickable modifier sits outside the
    // padding, so taps on the 12 dp horizontal and 6 dp vertical margins count as clicks.
    Row(
        modifier = modifier
            .shadow(
                elevation = 8.dp,
                shape = RoundedCornerShape(4.dp),
                ambientColor = shadowColor.copy(alpha = 0.2f),
                spotColor = shadowColor.copy(alpha = 0.2f),
            )
            .clickable(
                onClick = onClick,
            )
            .clip(
                shape = RoundedCornerShape(4.dp),
            )
            .background(
                color = Color.f,
                shape = RectangleShape,
            )
            .padding(
                horizontal = 12.dp,
                vertical = 6.dp,
            )
            .automationId("watch_video_btn_id", false),
        horizontalArrangement = Arrangement.a,
        verticalAlignment = Alignment.j,
    ) {
        val iconPainter = painterResource(Drawables.video_ads_play)
        // The description is requested with a quantity of 0, and that count decides which plural
        // form of the resource is used.
        val description = quantityActualStringResource(
            StringIds.video_ads_play_button_description,
            0,
        )
        Icon(
            painter = iconPainter,
            contentDescription = description,
            modifier = Modifier
                .size(16.dp),
        )
        // The 8 dp start padding keeps the label apart from the 16 dp icon.
        TextComponent(
            text = buttonText,
            modifier = Modifier.padding(start = 8.dp),
            style = LocalTextStyles.current.strong.body,
        )
    }
}
