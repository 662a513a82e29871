/*
 * Shows the details of a sweepstake redemption by filling RedemptionDetailsContent's slots from
 * the sweeps state. It provides a network image, a name row with the entries label and point
 * value, and an instructions slot holding the html description and legal copy. The content and
 * footer slots stay empty. When the name is null, both the header and the row fall back to the
 * localized unknown string. Only sweepsProcessState is passed, so the badge's ViewState is built
 * with a null MerchProcessState.
 */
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
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import app.pointicon.TextComponent
import app.style.wego.WegoTypography
import colors.LocalColors
import app.brandimage.NetworkImage
import app.resources.R as CommonR
import ui.strings.LocaleStrings
import com.lanlevan.lanlevan.R
import redemption.ui.RedemptionRow
import rewards.redemption2.RedemptionState

@Composable
fun RedemptionDetailsScreen(
    state: RedemptionState.ActiveState.Sweeps
) {
    val redemptionUiState = state.redemptionState

    RedemptionDetailsContent(
        state = redemptionUiState,
        processState = state.sweepsProcessState,
        header = redemptionUiState.redemptionName ?: LocaleStrings.stringResource(CommonR.string.unknown),
        image = {
            NetworkImage(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth()
                    .height(56.dp)
                    .align(Alignment.CenterHorizontally)
                    .automationId("reward_image_automation_id", false),
                url = state.redemptionState.imageUrl.orEmpty(),
                contentScale = ContentScale.Fit,
            )
        },
        redemptionInfo = {
            RedemptionRow(
                redemptionName = state.redemptionState.redemptionName
                    ?: LocaleStrings.stringResource(CommonR.string.unknown),
                // The sweepstake's option line is its entries label (the view model's option label for sweeps).
                options = state.entriesLabel,
                pointValue = state.redemptionState.pointValue,
                modifier = Modifier.padding(top = 16.dp),
            )
        },
        content = {},
        instructions = {
            val description = state.redemptionState.description
            if (!description.isNullOrBlank()) {
                // Links in the html open through the platform's uri handler. Legal copy is nested under the description check, so it is never shown when the
                // description is null or blank, even if legal copy exists.
                Column {
                    // fromHtml turns the html into an AnnotatedString. The automation id is the
                    // localized text of a string resource rather than a fixed key, so it follows
                    // the current locale.
                    TextComponent(
                        text = AnnotatedString.fromHtml(description),
                        modifier = Modifier.padding(top = 16.dp).automationId(LocaleStrings.stringResource(R.string.redeemed_reward_description_text), false),
                        color = LocalColors.current.text.secondary,
                        style = WegoTypography.compactTextStyles.standard.small14,
                    )
                    val legalCopy = state.redemptionState.legalCopy
                    // Legal copy needs its own null-or-blank check, separate from the
                    // description's. When that check fails, the column holds only the description.
                    if (!legalCopy.isNullOrBlank()) {
                        TextComponent(
                        text = AnnotatedString.fromHtml(legalCopy),
                        modifier = Modifier.padding(top = 16.dp).automationId(LocaleStrings.stringResource(R.string.redeemed_reward_legal_text), false),
                        color = LocalColors.current.text.secondary,
                        style = WegoTypography.compactTextStyles.standard.small14,
                    )
                    }
                }
            }
        },
        footer = {},
    )
}
