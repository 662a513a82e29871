/*
 * Draws a 48 dp tall tappable row with an image followed by a caption. A tap anywhere in the row
 * passes the navigation hint and description to the listener's prefixRange. PersonalRecordImage
 * receives the same hint, description and listener.
 */
package app.social.reactions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import automation.automationId
import app.bones2.BonesLocals
import app.home.NavigationHint
import app.social.SocialActionListener
import app.style.wego.LocalWeGoTextStyles

@Composable
fun ImageWithText(
    modifier: Modifier,
    imageUrl: String,
    text: String,
    onClick: NavigationHint?,
    description: String?,
    clickHandler: SocialActionListener,
) {
    Row(
        modifier = modifier
            .height(48.dp)
            .clickable(
                onClick = {
                    clickHandler.prefixRange(onClick, description)
                },
            )
            .automationId("image_with_text_id"),
    ) {
        // The 48 dp square matches the row height, so the image fills the row from top to bottom.
        PersonalRecordImage(
            modifier = Modifier
                .size(48.dp)
                .align(Alignment.CenterVertically),
            imageUrl = imageUrl,
            onClick = onClick,
            description = description,
            clickHandler = clickHandler,
        )
        // Horizontal padding of 4 dp keeps the caption off the image's edge, and the caption uses
        // the primary text color and the caption style.
        TextComponent(
            text = text,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(horizontal = 4.dp)
                .automationId("text_id"),
            color = BonesLocals.colors.base.primaryText,
            style = LocalWeGoTextStyles.current.regular.caption,
        )
    }
}
