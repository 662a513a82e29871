/*
 * Lays out a redemption details page as one vertically scrolling column with 16dp horizontal
 * padding. It draws the image slot first, then an optional centred header and date label, and then
 * a status badge. After that come the redemptionInfo, content, instructions and footer slots in
 * that fixed order. It ends with spacing that clears the navigation bar. The two optional process
 * states only feed the badge, and callers pass whichever applies. The sweeps screen, for example,
 * passes only processState, so redemption stays null there.
 */
package redemption.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import automation.automationId
import app.pointicon.TextComponent
import rewards.model.MerchProcessState
import app.rewards.model2.ProcessState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import app.bones2.BonesLocals
import app.style.wego.WegoTypography
import app.address.form.RewardStatusLabel
import rewards.redemption2.RedemptionUiState
import rewards.redemption2.ViewState

@Composable
internal fun RedemptionDetailsContent(
    state: RedemptionUiState,
    redemption: MerchProcessState? = null,
    processState: ProcessState? = null,
    header: String?,
    image: @Composable ColumnScope.() -> Unit,
    redemptionInfo: @Composable ColumnScope.() -> Unit,
    content: @Composable ColumnScope.() -> Unit,
    instructions: @Composable ColumnScope.() -> Unit,
    footer: @Composable ColumnScope.() -> Unit,
) {
    // rememberScrollState keeps the scroll position across recompositions, so a state update does
    // not jump the page back to the top.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        image()

        // The header and date rows are skipped entirely when their text is null. Whatever follows
        // then keeps only its own top padding, directly under the image.
        header?.let {
            TextComponent(
                text = it,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .automationId("redemption_header_automation_id", false),
                textAlign = TextAlign.Center,
                style = WegoTypography.compactTextStyles.strong.medium20,
            )
        }

        state.dateTimeLabel?.let {
            TextComponent(
                text = it,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .automationId("redemption_date_automation_id", false),
                textAlign = TextAlign.Center,
                style = WegoTypography.compactTextStyles.standard.small14,
            )
        }

        val isDelayed = state.isDelayed
        val isRecentCompletedRedemption = state.isRecentCompletedRedemption
        // The two flags and both process states are remember keys, so the badge state is rebuilt when any changes.
        val badgeState = remember(isDelayed, isRecentCompletedRedemption, processState, redemption) {
            ViewState(
                isDelayed,
                isRecentCompletedRedemption,
                processState,
                redemption
            )
        }

        // The badge is always drawn, centred horizontally, even when both process states are null.
        // What it shows in that case is decided inside RewardStatusLabel from the ViewState.
        RewardStatusLabel(
            badgeState,
            Modifier
                .padding(top = 8.dp)
                .align(Alignment.CenterHorizontally)
                .automationId("redemption_badge_automation_id", false)
        )

        redemptionInfo()

        content()

        instructions()

        footer()

        // The large spacer plus a spacer as tall as the navigation-bar inset let the last slot
        // scroll fully clear of the system navigation bar.
        BonesLocals.spacers.SpacerLarge()
        Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
    }
}
