/*
 * Lays out the friend-request sheet as a centred column: avatar, display name, an optional status
 * chip, then action buttons chosen by the SheetState subtype, and finally a bottom spacer. A
 * pending request offers nudge and cancel, an incoming request offers accept and reject, and no
 * relation offers send request. Any other subtype shows no buttons. The caller supplies all five
 * callbacks, but each state wires up only the ones its branch uses.
 */
package app.friends.request

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import avatar.Avatar
import melvibex.ChipWithLabel
import app.pointicon.TextComponent
import button.LabeledButton
import dimenids.DimenIds
import app.social.state.FriendRequestBottomSheetState.SheetState
import sheet.SheetBottomSpacer
import app.resources4.StringIds
import ui.strings.LocaleStrings
import strings.replaceCapitalizeLabel
import theme.BonesTheme
import typography.LocalBonesTypography

@Composable
fun ColumnScope.FriendRequestSheetContent(
    friend: SheetState,
    onNudgeFriend: () -> Unit,
    onCancelRequest: () -> Unit,
    onAcceptRequest: () -> Unit,
    onRejectRequest: () -> Unit,
    onSendRequest: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding is applied after size, so the 8dp top gap lies inside the fixed avatar box and
        // shrinks the image area rather than growing the box.
        Avatar(
            modifier = Modifier
                .size(dimensionResource(DimenIds.social_friend_request_avatar_image))
                .padding(top = 8.dp),
            content = { FriendAvatarSlot(friend) }
        )
        // Long display names wrap to at most two lines and are then cut with an ellipsis.
        TextComponent(
            text = friend.getSheetDetails().displayName,
            modifier = Modifier.padding(top = 16.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalBonesTypography.current.strong.title,
        )
        // Status label, shown unless there is no relation yet
        if (friend !is SheetState.NoRelationState) {
            // Modifier order matters here: the first padding adds an 8dp gap above the chip, clip
            // and background then paint the chip shape, and the last padding insets the text by
            // 8dp horizontally and 4dp vertically inside that shape.
            val statusModifier = Modifier
                .padding(top = 8.dp)
                .clip(BonesTheme.shapes.chipShape)
                .background(BonesTheme.colors.palette.chipBackground)
                .padding(horizontal = 8.dp, vertical = 4.dp)
            // The chip shows the state's statusKey passed through replaceCapitalizeLabel, not a
            // localized string resource.
            val sourceKey = friend.getSheetDetails().statusKey
            TextComponent(
                text = replaceCapitalizeLabel(sourceKey),
                modifier = statusModifier,
                color = BonesTheme.colors.palette.chipText,
                style = LocalBonesTypography.current.strong.label,
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        // NoRelationState has no status chip but does get a send button, while any subtype not
        // listed here shows the chip but falls to the empty else branch and gets no buttons.
        when (friend) {
            is SheetState.PendingRequestState -> {
                LabeledButton(
                    text = LocaleStrings.quantityStringResource(StringIds.friends_details_nudge_friend_button_text),
                    onClick = { onNudgeFriend() }
                )
                ChipWithLabel(
                    label = LocaleStrings.quantityStringResource(StringIds.friends_details_cancel_request_btn_text),
                    onClick = { onCancelRequest() }
                )
            }
            is SheetState.IncomingRequestState -> {
                LabeledButton(
                    text = LocaleStrings.quantityStringResource(StringIds.friends_details_accept_button_text),
                    onClick = { onAcceptRequest() }
                )
                ChipWithLabel(
                    label = LocaleStrings.quantityStringResource(StringIds.friend_details_reject_request_btn_text),
                    onClick = { onRejectRequest() }
                )
            }
            is SheetState.NoRelationState -> {
                LabeledButton(
                    text = LocaleStrings.quantityStringResource(StringIds.friends_details_request_friend_button_text),
                    onClick = { onSendRequest() }
                )
            }
            else -> {}
        }
        // The spacer is added after every branch, including the empty one, so the sheet always
        // ends with the same bottom spacing.
        SheetBottomSpacer()
    }
}
