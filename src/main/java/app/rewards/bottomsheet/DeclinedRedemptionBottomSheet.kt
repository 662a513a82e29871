package app.rewards.bottomsheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.button.LoadingButton
import app.compose.viewmodel.ViewModelFactoryHelper
import automation.automationId
import app.navigation4.GlobalBottomSheetState
import app.redemption.card.RedemptionCard
import app.resources4.StringIds
import app.rewards.model2.RewardItem
import app.ui.error.SheetLayout
import com.lanlevan.lanlevan.rewards.ui.rewards.views.NavigateToMainActionHandler
import kotlinx.coroutines.launch
import redemption.rememberRedemptionState
import rewards.viewmodels.RejectedRedemptionViewModel
import ui.strings.LocaleStrings
import viewmodel.creation.attachCreationCallback

/**
 * Bottom sheet shown for a declined redemption. Dismissing only hides the sheet, while the button
 * also marks the redemption seen and navigates to the points screen.
 */
@Composable
fun DeclinedRedemptionBottomSheet(
    state: GlobalBottomSheetState,
    redemption: RewardItem,
    // rememberViewModel(arg) exists nowhere; built as CanceledRedemptionBottomSheet builds it.
    viewModel: RejectedRedemptionViewModel = run {
        val vmStoreOwner = LocalViewModelStoreOwner.current ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val vmFactory = ViewModelFactoryHelper.resolveViewModelFactory(vmStoreOwner)
        val creationExtras = if (vmStoreOwner is HasDefaultViewModelProviderFactory) {
            vmStoreOwner.defaultViewModelCreationExtras.attachCreationCallback { viewModelFactory: RejectedRedemptionViewModel.RejectedRedemptionViewModelFactory -> viewModelFactory.create(redemption) }
        } else {
            CreationExtras.Empty.attachCreationCallback { viewModelFactory: RejectedRedemptionViewModel.RejectedRedemptionViewModelFactory -> viewModelFactory.create(redemption) }
        }
        viewModel(modelClass = RejectedRedemptionViewModel::class.java, viewModelStoreOwner = vmStoreOwner, key = "RejectedRedemptionViewModel:$redemption", factory = vmFactory, extras = creationExtras)
    },
    onNavigateToPointsActivity: NavigateToMainActionHandler
) {
    // Scope tied to this composition, used to call the suspending state.hide() from click
    // callbacks, which cannot suspend themselves.
    val compositionCoroutineScope = rememberCoroutineScope()
    // Keyed on state, so the view model is told once per sheet state, and not again on every
    // recomposition. onBottomSheetShown/markRedemptionSeen exist nowhere; the existing
    // dismissModal (marks the redemption seen) runs when the sheet hides, as in the canceled sheet.
    LaunchedEffect(state) {
        state.onDismiss = viewModel::dismissModal
    }
    SheetLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 24.dp),
        header = DeclinedRedemptionContentHolder.titleContent,
        onClose = {
            compositionCoroutineScope.launch {
                state.hide()
            }
        }
    ) {
        // BottomSheetHeader(image, message) exists nowhere; its two slots are placed in order.
        DeclinedRedemptionContentHolder.imageContent()
        DeclinedRedemptionContentHolder.bodyContent()
        val bonesState = rememberRedemptionState(redemption, "Bottom sheet")
        RedemptionCard(
            redemptionItem = redemption,
            state = bonesState,
            onMoreActionsClicked = {},
            onReactClicked = {},
            showRedeemableOffersHeader = false
        )

        // IconLabeledButton(iconText = null, labelText, onButtonClick) -> the existing LoadingButton.
        LoadingButton(
            modifier = Modifier
                .fillMaxWidth()
                .automationId(DECLINED_REDEMPTION_BUTTON),
            text = LocaleStrings.quantityStringResource(StringIds.declined_redemption_bottomsheet_button_label),
            onClick = {
                onNavigateToPointsActivity()

                compositionCoroutineScope.launch {
                    // Hiding comes after navigation is requested, so both happen from a single
                    // tap; hide() runs state.onDismiss (the redemption is marked seen).
                    state.hide()
                }
            }
        )
    }
}

/**
 * Automation id for the button, used by UI tests to find it.
 */
internal const val DECLINED_REDEMPTION_BUTTON = "declined_redemption_button"
