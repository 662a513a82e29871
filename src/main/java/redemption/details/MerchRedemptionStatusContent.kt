package redemption.details

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.button.LoadingButton
import app.pointicon.PointIcon
import app.resources4.StringIds
import rewards.model.MerchProcessState
import app.style.LocalTypography
import com.eldatra.support.data.faq.analytics.FAQEntryPoint
import designtokens.LocalDesignTokens
import rewards.redemption2.RedemptionState.Loaded.MerchState
import ui.strings.LocaleStrings

@Composable
public fun MerchRedemptionStatusContent(
    redemption: MerchState,
    onUrlClicked: (String, String) -> Unit,
    onPointsClicked: suspend (String, String) -> Unit,
    onFaqClicked: (Long?, FAQEntryPoint) -> Unit
) {
    when (redemption.redemptionState) {
        MerchProcessState.InProgress -> {
            MerchInProgressContent(modifier = Modifier.padding(top = 16.dp))
        }
        MerchProcessState.Processing -> {
            val processing = LocaleStrings.stringResource(StringIds.reward_redeemed_merch_delivery_carrier_aware)
            PointIcon(
                text = processing,
                modifier = Modifier.padding(top = 16.dp),
                color = LocalDesignTokens.current.text.primary,
                style = LocalTypography.current.regular.small
            )
        }
        else -> {
            trackingDetails(
                modifier = Modifier.padding(top = 24.dp),
                trackingCompany = redemption.trackingCompany,
                trackingNumber = redemption.trackingNumber,
                trackingUrl = redemption.trackingUrl,
                onUrlClicked = onUrlClicked,
                onPointsClicked = onPointsClicked
            )
        }
    }
    // States in which the order has not shipped yet; only these show the "when will it be ready"
    // FAQ link.
    val initialRedemptionThreshold = listOf(
        MerchProcessState.InProgress,
        MerchProcessState.Processing
    )
    // Any state outside this list took the tracking branch above, so the FAQ link and tracking
    // details never appear together.
    if (initialRedemptionThreshold.contains(redemption.redemptionState)) {
        // Wraps the current merch state so the FAQ callback receives its order id.
        LoadingButton(
            title = LocaleStrings.stringResource(StringIds.reward_redeemed_merch_when_reward_ready),
            onClick = MerchFaqClickAction(onFaqClicked, redemption),
            modifier = Modifier
                .padding(top = 8.dp)
                .offset(x = (-8).dp)
        )
    }
    Divider(modifier = Modifier.padding(top = 16.dp))
}
