/*
 * Shows the empty state of a referrals screen. From top to bottom it has a centred add-friend
 * image, a centred no-referrals title and, when the state carries share content, an invite button
 * that hands that content to the caller. Everything sits in one full-width column with 24 dp side
 * padding and fixed spacers, and the composable keeps no state of its own.
 */
package app.invite.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.button.Button
import app.pointicon.TextComponent
import app.referral3.ReferralShareContent
import app.referral4.ReferralState
import ui.strings.LocaleStrings
import automation.automationId
import spacer.VerticalSpacer
import theme.AppTheme

@Composable
fun InviteContent(
    state: ReferralState.Empty,
    onInviteFriends: (ReferralShareContent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
    ) {
        VerticalSpacer(64.dp)

        // With a null contentDescription, accessibility services treat this image as decorative,
        // so the title below carries the meaning.
        Image(
            painter = painterResource(R.drawable.add_friend_stroke),
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .align(Alignment.CenterHorizontally)
                .automationId("my_referrals_add_friend_image"),
        )

        VerticalSpacer(32.dp)

        TextComponent(
            text = stringResource(R.string.no_referrals),
            style = AppTheme.canvas.text.serifPageTitle,
            color = AppTheme.colors.content.primary,
            textAlign = TextAlign.Center,
            modifier = Modifier.automationId("my_referrals_no_referrals_title"),
        )

        VerticalSpacer(40.dp)

        // Without share content there is nothing to pass to onInviteFriends, so the button is left
        // out entirely rather than shown disabled.
        if (state.shareContent != null) {
            // The label comes from a plural resource with a quantity of 0, which matches this
            // state having no referrals.
            Button(
                text = LocaleStrings.quantityStringResource(
                    R.string.my_referrals_invite_friends_cta,
                    0,
                ),
                onClick = {
                    onInviteFriends(state.shareContent)
                },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .automationId("my_referrals_invite_friends_cta"),
            )
        }
    }
}
