/*
 * Draws a 24 dp logo image, then a full-width, vertically centred row that hands the logged-in
 * referral state to ReferralRowContent. The image has a localized content description and a test
 * tag so UI tests can find it. Neither element is wrapped in a container here, so the caller's
 * layout decides how they stack.
 */
package leaderboard.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.size
import app.resources.Drawables
import ui.strings.LocaleStrings
import app.referral6.ReferralState
import app.resources4.StringIds
import app.glance.style.withTestTag

@Composable
fun FetchLogoContent(state: ReferralState.OnLogIn) {
    Image(
        provider = ImageProvider(Drawables.ic_dog),
        contentDescription = LocaleStrings.stringResource(StringIds.fetch_rewards_app_logo),
        modifier = GlanceModifier.size(24.dp).withTestTag("iv_fetch_logo")

    )

    Row(
        modifier = GlanceModifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ReferralRowContent(state = state)
    }
}
