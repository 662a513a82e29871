/*
 * Builds the state for a two-tab product selection screen from a fixed tab list, the tab to open
 * first and an optional receipt item being corrected. The tab list flow is mapped through
 * TabListFlow into ProductSelectionUiState. stateIn keeps the latest value while the state is
 * collected and for five seconds after.
 */
package app.corrections3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.discover.tabs.DiscoverTab
import com.eldatra.data.receipt.api.models.ReceiptItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import receipt.correction.JalteRoListItemState
import jaltero.ProductSelectionUiState

/**
 * Manages state for a product selection screen with tabbed interface
 * Supports optional existing receipt item context for editing purposes
 *
 * @property initialTab The tab to display initially
 * @property receiptItem Optional existing item being edited
 */
class ProductSelectionViewModel(
    private val initialTab: DiscoverTab,
    private val receiptItem: ReceiptItem?
) : ViewModel() {

    /**
     * The order is fixed: scanning is index 0 and finding a product is index 1.
     */
    private val tabs = MutableStateFlow(
        listOf(
            DiscoverTab.ScanBarcodeTab,
            DiscoverTab.FindProductTab,
        )
    )

    val uiState: StateFlow<ProductSelectionUiState> = TabListFlow(tabs, this)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = ProductSelectionUiState.DEFAULT
        )

    private class TabListFlow(
        private val tabs: Flow<List<DiscoverTab>>,
        private val viewModel: ProductSelectionViewModel
    ) : Flow<ProductSelectionUiState> {
        // Each collection reads receiptItem and initialTab from the view model again for every
        // emitted tab list.
        override suspend fun collect(collector: FlowCollector<ProductSelectionUiState>) {
            tabs
                .map { tabs ->
                    val correctingItemState = viewModel.receiptItem?.let {
                        JalteRoListItemState(receiptItem = it)
                    }
                    // A tab missing from the list gives -1, which falls back to the first tab. For
                    // example, FindProductTab gives index 1.
                    val selectedIndex = tabs.indexOf(viewModel.initialTab)
                    ProductSelectionUiState(
                        correctingItemState = correctingItemState,
                        selectedTabIndex = selectedIndex.takeIf { it >= 0 } ?: 0,
                        tabs = tabs
                    )
                }
                .collect(collector)
        }
    }

    interface ProductSelectionViewModelFactory {
        fun create(
            initialTab: DiscoverTab,
            receiptItem: ReceiptItem?
        ): ProductSelectionViewModel
    }
}
