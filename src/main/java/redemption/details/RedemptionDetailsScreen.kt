package redemption.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import automation.automationId
import app.colors.PointColorLocals
import app.html.HtmlText
import app.brandimage.NetworkImage
import app.resources.R as CommonR
import ui.strings.LocaleStrings
import com.lanlevan.lanlevan.R
import redemption.ui.RedemptionRow
import rewards.redemption2.RedemptionState

/**
 * The sweeps page leaves the content and footer slots empty and puts description and legal copy in
 * instructions.
 */
@Composable
fun RedemptionDetailsScreen(
    state: RedemptionState.ActiveState.SweepsState
) {
    val redemptionUiState = state.redemptionState

    RedemptionDetailsContent(
        state = redemptionUiState,
        processState = state.processState,
        header = redemptionUiState.redemptionName ?: LocaleStrings.stringResource(CommonR.string.unknown),
        image = {
            NetworkImage(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth()
                    .height(56.dp)
                    .align(Alignment.CenterHorizontally)
                    .automationId("reward_image_automation_id", false),
                model = state.redemptionState.imageUrl,
                contentScale = ContentScale.Fit,
            )
        },
        redemptionInfo = {
            RedemptionRow(
                rewardName = state.redemptionState.redemptionName
                    ?: LocaleStrings.stringResource(CommonR.string.unknown),
                pointValue = state.pointValue,
                currency = state.redemptionState.currency,
                modifier = Modifier.padding(top = 16.dp),
            )
        },
        content = {},
        instructions = {
            val description = state.redemptionState.description
            if (!description.isNullOrBlank()) {
                // Legal copy is nested under the description check, so it is never shown when the
                // description is null or blank, even if legal copy exists.
                Column {
                    HtmlText(
                        text = description,
                        style = R.style.Small_Grey800,
                        modifier = Modifier.padding(top = 16.dp),
                        automationId = R.string.redeemed_reward_description_text,
                        color = PointColorLocals.current.neutral.grey800,
                    )
                    val legalCopy = state.redemptionState.legalCopy
                    if (!legalCopy.isNullOrBlank()) {
                        HtmlText(
                            text = legalCopy,
                            style = R.style.Small_Grey800,
                            modifier = Modifier.padding(top = 16.dp),
                            automationId = R.string.redeemed_reward_legal_text,
                            color = PointColorLocals.current.neutral.grey800,
                        )
                    }
                }
            }
        },
        footer = {},
    )
}
