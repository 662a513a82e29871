/*
 * Composable for the merchant transition screen. It builds a ShopViewModel whose creation callback
 * is keyed on merchantId and collects two flows from it. Changes to state drive
 * InvalidWordDataSource, which receives the navigation callbacks. The categoryState flow is
 * rendered through renderState.
 */
package fetchshop.routes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.addtohome.renderState
import app.analytics.shop.ViewCategoryViewedEvent
import app.checkout.state.MerchantState
import app.checkout.state.ScreenState
import app.shop.viewmodels.ShopViewModel
import rewards.errorview.ErrorComposables

@Composable
fun showMerchantTransition(
    deeplinkUrl: String?,
    merchantId: String?,
    viewModel: ShopViewModel = hiltViewModel(
        creationCallback = remember(merchantId) {
            // Because of remember(merchantId), a new callback object is built only when merchantId
            // changes.
            MerchantIdFactoryLambda(
                merchantId = merchantId,
            )
        }
    ),
    onBack: () -> Unit,
    onDirectToMerchant: (merchantId: String?) -> Unit,
    onTransitionToMerchant: (merchantId: String?) -> Unit,
) {
    // Each new MerchantState value restarts the LaunchedEffect below.
    val categoryState: MerchantState by viewModel.state.collectAsStateWithLifecycle()

    ErrorComposables.displayErrorState(
        screenEvent = ViewCategoryViewedEvent(
            merchantId = merchantId,
            deeplink = deeplinkUrl,
        )
    )

    // Restarting on each categoryState change cancels any earlier run still in progress. The
    // current state and both navigation callbacks are passed in together.
    LaunchedEffect(categoryState) {
        InvalidWordDataSource(
            handleMerchantClick = onDirectToMerchant,
            showCategoryGrid = onTransitionToMerchant,
            viewModel = viewModel,
            categoryState = categoryState,
        )
    }

    // The value can be null, and it is handed to renderState as it is.
    val screenState: ScreenState? by viewModel.categoryState.collectAsStateWithLifecycle()

    // Reload is wired to onBack rather than to a fetch. Selection goes straight to the view
    // model's onMerchantClicked.
    renderState(
        currentState = screenState,
        onReload = onBack,
        onSelect = viewModel::onMerchantClicked,
    )
}
