package app.renmetor.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewModelScope
import app.animation2.MelleRexScreenContent
import app.boost3.Boost
import app.tiers.setTierExpanded
import app.compose.viewmodel.ViewModelFactoryHelper
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.offers.ui2.ScreenViewCallback
import app.offers.ui2.SearchOrTierCallback
import mellerex.MelleRexViewModel
import kotlinx.coroutines.launch
import viewmodel.creation.attachCreationCallback

/**
 * Shows the boost list for one place, or for none when fqPoiId is null, and forwards every user
 * action to the shared view model.
 */
@Composable
fun BoostScreen(
    fqPoiId: String?,
    onBackPressed: () -> Unit,
    onBoostClicked: (Boost, Int) -> Unit,
) {
    // The view model and its factory callback are rebuilt only when fqPoiId changes.
    val viewModel = melleRexViewModel(fqPoiId)
    // Both states are collected with lifecycle awareness, so collection pauses while the screen is
    // not at least started.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val refreshState by viewModel.refreshStateFlow.collectAsStateWithLifecycle()
    // BoostCallbackReference and ViewActionReference (other versions shared with view models whose members
    // exist nowhere: CouponsViewModel, HelpCenterComposeViewModel) are replaced by what their MelleRex branch
    // does: set the tier's expansion, and run onPopUpViewed in the view model's scope.
    MelleRexScreenContent(
        uiState,
        refreshState,
        onBackPressed,
        ScreenViewCallback(viewModel),
        onBoostClicked,
        SearchOrTierCallback(viewModel),
        { tier, expanded -> viewModel.boostTierExpansionStates.setTierExpanded(tier = tier, expanded = expanded) },
        { viewModel.displayModeState.value = it },
        { viewModel.viewModelScope.launch { viewModel.onPopUpViewed() } }
    )
}

@Composable
private fun melleRexViewModel(fqPoiId: String?): MelleRexViewModel {
    // The callback is remembered per fqPoiId so a stable lambda is attached, and the factory
    // receives the current id.
    val creationCallback = remember(fqPoiId) {
        { factory: MelleRexViewModel.Factory -> factory.create(fqPoiId) }
    }
    // Fails fast with a clear message when no owner is in composition, since the view model cannot
    // be scoped otherwise.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val factory = ViewModelFactoryHelper.resolveViewModelFactory(viewModelStoreOwner)
    // The owner's default extras are kept when it has them, so SavedState and application keys
    // still reach the factory.
    val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras.attachCreationCallback(creationCallback)
    } else {
        CreationExtras.Empty.attachCreationCallback(creationCallback)
    }
    // A null key means one MelleRexViewModel per owner, so a later fqPoiId does not create a
    // second instance.
    return viewModel(MelleRexViewModel::class.java, viewModelStoreOwner, null, factory, extras)
}
