package app.rewards.bottomsheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.button.IconLabeledButton
import automation.automationId
import app.navigation4.GlobalBottomSheetState
import app.redemption.card.RedemptionCard
import app.resources4.StringIds
import app.rewards.model2.RewardItem
import app.ui.error.SheetLayout
import app.ui.header.BottomSheetHeader
import com.lanlevan.lanlevan.rewards.ui.rewards.views.NavigateToMainActionHandler
import kotlinx.coroutines.launch
import redemption.rememberRedemptionState
import rewards.viewmodels.RejectedRedemptionViewModel
import ui.strings.quantityStringResource

/**
 * Bottom sheet shown for a declined redemption. Dismissing only hides the sheet, while the button
 * also marks the redemption seen and navigates to the points screen.
 */
@Composable
fun DeclinedRedemptionBottomSheet(
    state: GlobalBottomSheetState,
    redemption: RewardItem,
    viewModel: RejectedRedemptionViewModel = rememberViewModel(arg = redemption),
    onNavigateToPointsActivity: NavigateToMainActionHandler
) {
    // Scope tied to this composition, used to call the suspending state.hide() from click
    // callbacks, which cannot suspend themselves.
    val compositionCoroutineScope = rememberCoroutineScope()
    // Keyed on state, so the view model is told once per sheet state, and not again on every
    // recomposition.
    LaunchedEffect(state) {
        viewModel.onBottomSheetShown(state)
    }
    SheetLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 24.dp),
        title = DeclinedRedemptionContentHolder.titleContent,
        onDismiss = {
            compositionCoroutineScope.launch {
                state.hide()
            }
        },
        buttons = {
            BottomSheetHeader(
                image = DeclinedRedemptionContentHolder.imageContent,
                message = DeclinedRedemptionContentHolder.messageContent
            )
            val bonesState = rememberRedemptionState(redemption, "Bottom sheet")
            RedemptionCard(
                redemptionItem = redemption,
                state = bonesState,
                onMoreActionsClicked = {},
                onReactClicked = {},
                showRedeemableOffersHeader = false
            )

            IconLabeledButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .automationId(DECLINED_REDEMPTION_BUTTON),
                iconText = null,
                labelText =
                quantityStringResource(StringIds.declined_redemption_bottomsheet_button_label),
                onButtonClick = {
                    viewModel.viewModelScope.launch(viewModel.coroutineContextProvider.io) {
                        // Runs in the view model's scope on the IO context, so the write goes on
                        // after the sheet is hidden and this composition, with its scope, goes
                        // away.
                        viewModel.markRedemptionSeen()
                    }

                    onNavigateToPointsActivity()

                    compositionCoroutineScope.launch {
                        // Hiding comes after navigation is requested, so both happen from a single
                        // tap.
                        state.hide()
                    }
                }
            )
        }
    )
}

/**
 * Automation id for the button, used by UI tests to find it.
 */
internal const val DECLINED_REDEMPTION_BUTTON = "declined_redemption_button"
