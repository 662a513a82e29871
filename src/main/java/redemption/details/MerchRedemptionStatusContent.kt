/*
 * Draws the status block of a merch redemption from its process state, then an optional FAQ link
 * and a divider. The when picks one of three bodies, and the same state then decides whether a
 * button with MerchFaqClickAction is added, so the FAQ link appears only while no tracking details
 * are shown. The callbacks are not called here; they are handed to the child composables and to
 * the click action.
 */
package redemption.details

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.AnnotatedString
import app.pointicon.TextComponent
import com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views.SecondaryTextButton
import app.pointicon.PointIcon
import app.resources4.StringIds
import rewards.model.MerchProcessState
import app.style.wego.WegoTypography
import colors.LocalColors
import com.eldatra.support.data.faq.analytics.FAQEntryPoint
import rewards.redemption2.RedemptionState.ActiveState.Merch as MerchState
import ui.strings.LocaleStrings

@Composable
public fun MerchRedemptionStatusContent(
    redemption: MerchState,
    onUrlClicked: (String, String) -> Unit,
    onPointsClicked: suspend (String, String) -> Unit,
    onFaqClicked: (Long?, FAQEntryPoint) -> Unit
) {
    // InProgress and Processing get fixed text, and every other process state falls to the
    // tracking branch, so a state newly added to MerchProcessState shows tracking details by
    // default.
    when (redemption.merchProcessState) {
        MerchProcessState.InProgress -> {
            MerchInProgressContent(modifier = Modifier.padding(top = 16.dp))
        }
        MerchProcessState.Processing -> {
            val processing = LocaleStrings.stringResource(StringIds.reward_redeemed_merch_delivery_carrier_aware)
            PointIcon(
                text = AnnotatedString(processing),
                modifier = Modifier.padding(top = 16.dp),
                color = LocalColors.current.text.primary,
                style = WegoTypography.compactTextStyles.standard.small14
            )
        }
        else -> {
            // Tracking company, number and url come straight from the state, and onPointsClicked
            // is passed on as the showSnackbar callback.
            RedemptionScreensKt2.trackingDetails(
                modifier = Modifier.padding(top = 24.dp),
                trackingCompany = redemption.trackingCompany,
                trackingNumber = redemption.trackingNumber,
                trackingUrl = redemption.trackingUrl,
                onUrlClicked = onUrlClicked,
                showSnackbar = onPointsClicked
            )
        }
    }
    // These are the two states the when above answers with text, so the FAQ button goes with
    // exactly the non-tracking bodies.
    val initialRedemptionThreshold = listOf(
        MerchProcessState.InProgress,
        MerchProcessState.Processing
    )
    if (initialRedemptionThreshold.contains(redemption.merchProcessState)) {
        SecondaryTextButton(
            text = LocaleStrings.stringResource(StringIds.reward_redeemed_merch_when_reward_ready),
            onClick = MerchFaqClickAction(onFaqClicked, redemption),
            modifier = Modifier
                .padding(top = 8.dp)
                .offset(x = (-8).dp)
        )
    }
    Divider(modifier = Modifier.padding(top = 16.dp))
}

/** The order is being prepared: its state in words (as the redeemed merch details screen shows it). */
@Composable
private fun MerchInProgressContent(modifier: Modifier) {
    TextComponent(
        text = LocaleStrings.stringResource(StringIds.reward_redeemed_merch_in_progress),
        modifier = modifier,
        color = LocalColors.current.text.primary,
        style = WegoTypography.compactTextStyles.standard.small14,
    )
}
