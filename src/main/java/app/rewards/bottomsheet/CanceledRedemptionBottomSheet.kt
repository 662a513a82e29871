/*
 * Renders the sheet for a canceled redemption: the CanceledRedemptionTitleHolder title, body text
 * chosen by the caller's labelResId, a RedemptionCard for the item and a full-width button. Unless
 * a view model is passed in, one is built from the current ViewModelStoreOwner, and its creation
 * callback binds it to this redemption. On entering composition, the sheet state's onDismiss is
 * pointed at that view model. The close action and the button both go through
 * CanceledRedemptionDelayEffect.
 */
package app.rewards.bottomsheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.button.LoadingButton
import app.compose.viewmodel.ViewModelFactoryHelper
import app.navigation4.GlobalBottomSheetState
import app.redemption.card.RedemptionCard
import app.resources4.StringIds
import app.rewards.model2.RewardItem
import app.style.wego.WeGoStyleDefaults.localWeGoStyleCanvas
import app.ui.error.SheetLayout
import androidx.lifecycle.viewmodel.CreationExtras
import automation.automationId
import kotlinx.coroutines.launch
import redemption.rememberRedemptionState
import rewards.viewmodels.RejectedRedemptionViewModel
import ui.strings.LocaleStrings
import viewmodel.creation.attachCreationCallback

@Composable
fun CanceledRedemptionBottomSheet(state: GlobalBottomSheetState, redemption: RewardItem, labelResId: Int, viewModel: RejectedRedemptionViewModel = run {
    // With no ViewModelStoreOwner in the composition, the default argument throws
    // IllegalStateException before anything is drawn, so the sheet must sit under an owner or be
    // given a view model.
    val vmStoreOwner = LocalViewModelStoreOwner.current ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val vmFactory = ViewModelFactoryHelper.resolveViewModelFactory(vmStoreOwner)
    // Owners with a default factory contribute their default creation extras, and others start
    // from CreationExtras.Empty; in both branches the attached callback builds the instance
    // through RejectedRedemptionViewModelFactory.create(redemption).
    val creationExtras = if (vmStoreOwner is HasDefaultViewModelProviderFactory) {
        // The key below embeds the redemption's string form, so two items that print the same
        // under one owner share one instance.
        vmStoreOwner.defaultViewModelCreationExtras.attachCreationCallback { viewModelFactory: RejectedRedemptionViewModel.RejectedRedemptionViewModelFactory -> viewModelFactory.create(redemption) }
    } else {
        CreationExtras.Empty.attachCreationCallback { viewModelFactory: RejectedRedemptionViewModel.RejectedRedemptionViewModelFactory -> viewModelFactory.create(redemption) }
    }
    // The view model is keyed by class and redemption, so each redemption under the same owner
    // gets its own instance.
    viewModel(modelClass = RejectedRedemptionViewModel::class.java, viewModelStoreOwner = vmStoreOwner, key = "${RejectedRedemptionViewModel::class.java.name}:$redemption", factory = vmFactory, extras = creationExtras)
}) {
    // The scope is cancelled when the sheet leaves composition. The click lambdas launch here
    // because hide is a suspend call.
    val leaseCoroutineContext = rememberCoroutineScope()
    // Keyed on Unit, this runs once each time the sheet enters composition, so a different
    // viewModel passed on a later recomposition does not replace the handler set here.
    LaunchedEffect(Unit) {
        state.onDismiss = viewModel::dismissModal
    }
    // The header's close action and the bottom button both hide the sheet, in a scope tied to this
    // composition. (The sheet is the package's SheetLayout: header, close button, content.)
    SheetLayout(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(16.dp, 24.dp), header = CanceledRedemptionTitleHolder.titleContent, onClose = {
        leaseCoroutineContext.launch { CanceledRedemptionDelayEffect(state = state) }
    }) {
        // The caller picks the body string, while the title and button labels use fixed ids.
        val bodyText = LocaleStrings.quantityStringResource(labelResId)
        val bodyStyle = localWeGoStyleCanvas.current.strong.body
        Text(text = bodyText, modifier = Modifier
            .fillMaxWidth()
            .automationId("canceled_redemption_bottomsheet_body"), textAlign = TextAlign.Start, style = bodyStyle)
        val redemptionCardState = rememberRedemptionState(redemption, "Bottom sheet")
        // Both card callbacks are objects that ignore their String argument, so the card's
        // more-actions and react callbacks have no effect here.
        RedemptionCard(redemptionItem = redemption, state = redemptionCardState, onMoreActionsClicked = NoOpStringLambdaOne, onReactClicked = NoOpStringLambdaTwo, showRedeemableOffersHeader = false)
        LoadingButton(modifier = Modifier
            .fillMaxWidth()
            .automationId("canceled_redemption_button"), text = LocaleStrings.quantityStringResource(StringIds.canceled_redemption_bottomsheet_button_label), onClick = {
            leaseCoroutineContext.launch { CanceledRedemptionDelayEffect(state = state) }
        })
    }
}
