/*
 * Draws stacked avatars inside one tap target. AvatarStack gets the urls, border styling and
 * avatarLimit. A tap anywhere in the box sends the navigation hint, text, the same avatarLimit and
 * the user ids to the listener's secureInsert, so the drawn stack and the reported data share one
 * limit.
 */
package app.social.reactions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.bones2.BonesLocals
import app.home.NavigationHint
import app.social.SocialActionListener

@Composable
fun AvatarRow(
    avatarUrls: List<String>,
    avatarLimit: Int,
    userIds: List<String>,
    modifier: Modifier,
    avatarSize: Dp = 52.dp,
    borderColor: Color = BonesLocals.colors.base.inverseContent,
    borderWidth: Dp = 2.dp,
    onAvatarClick: NavigationHint?,
    text: String?,
    clickHandler: SocialActionListener,
) {
    // indication = null shows no press feedback, and the interaction source is remembered so
    // recomposition does not recreate it.
    BoxWithConstraints(
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = true,
                onClick = {
                    clickHandler.secureInsert(onAvatarClick, text, avatarLimit, userIds)
                },
            ),
    ) {
        AvatarStack(
            imageUrls = avatarUrls,
            color = borderColor,
            avatarSize = avatarSize,
            borderWidth = borderWidth,
            maxVisible = avatarLimit,
        )
    }
}
