/*
 * Loads a receipt's product catalog once on creation and combines it with the typed search term
 * and the tapped product into one screen state. The loader helpers write loadState directly, which
 * is why it and the repository are internal. Retry resets the state to Loading and runs the same
 * load again. The derived state stays active while it is collected and for five seconds after the
 * last collector leaves. Confirming a choice pushes the chosen product into a JalteRoNavViewModel.
 */
package app.corrections3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.searchbar.PageState
import app.shopping.CatalogDisplayItem
import app.shopping.ProductDisplayItem
import corrections.remote.CorrectionsApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import productcatalog.CatalogState
import jaltero.ProductSearchState
import jaltero.ProductSearchState.ProductSearchError
import jaltero.ProductSearchState.ProductSearchLoading
import jaltero.ProductSearchState.ProductSearchSuccess

/**
 * Responsible for loading, filtering, and exposing the product catalog for receipt item selection.
 * handles search queries.
 */
class ProductCatalogViewModel internal constructor(
    internal val receiptId: String,
    private val correctionSessionId: String,
    private val correctingItemId: String,
    internal val correctionsRepository: CorrectionsApi,
    internal val coroutineContextProvider: CoroutineContextProvider,
    private val analyticsEventHandler: ResultListener
) : ViewModel() {

    /**
     * A blank query means no filtering, so the full catalog is shown.
     */
    private val searchQuery = MutableStateFlow("")
    internal val loadState = MutableStateFlow<CatalogState>(CatalogState.Loading)
    private val selectedItem = MutableStateFlow<CatalogDisplayItem?>(null)


    /**
     * Recomputed whenever the load result, the query or the selection changes.
     */
    internal val uiState: StateFlow<ProductSearchState> = combine(loadState, searchQuery, selectedItem) { state, query, selected ->
        if (state is CatalogState.Success) {
            val catalogItems = state.catalogItems
            // A null or empty catalog gives an empty list, which later becomes PageState.Empty.
            val filteredItems = if (!catalogItems.isNullOrEmpty()) {
                if (query.isNotBlank()) {
                    catalogItems.filter { item ->
                        val desc = item.description
                        // Matches substrings without regard to case, so the query "milk" keeps
                        // "Whole MILK 1L". Items with a null or empty description never match a
                        // non-blank query.
                        desc?.isNotEmpty() == true && desc.contains(query, ignoreCase = true)
                    }
                } else {
                    catalogItems
                }
            } else {
                emptyList()
            }
            val orderedItems = filteredItems.sortedWith(ItemOrderComparator<ProductDisplayItem>())
                .mapNotNull { item ->
                    val desc = item.description
                    // Items with a blank description are dropped even when no query is set, so a
                    // catalog made only of such items shows as empty.
                    if (desc.isNullOrBlank()) null else CatalogDisplayItem(
                        description = desc,
                        barcode = item.barcode,
                        imageUrl = item.imageUrl
                    )
                }
            val pageState = if (orderedItems.isEmpty()) PageState.Empty<CatalogDisplayItem>() else PageState.Success(orderedItems)
            // The add button depends only on whether a selection exists. The selection is kept
            // when the query changes.
            ProductSearchSuccess(
                searchTerm = query,
                searchResultState = pageState,
                selectedItem = selected,
                isAddItemButtonEnabled = selected != null
            )
        } else if (state is CatalogState.Loading) {
            ProductSearchLoading
        } else {
            // Any state that is neither Success nor Loading is shown as an error.
            ProductSearchError
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = ProductSearchLoading
    )

    /**
     * The first load starts on the main context and switches to the default context for the
     * repository call.
     */
    init {
        viewModelScope.launch(coroutineContextProvider.mainContext) {
            withContext(coroutineContextProvider.defaultContext) {
                LoadProductCatalogFunction(this@ProductCatalogViewModel).invoke()
            }
        }
    }

    /** Loads the catalog again after a failed load. */
    fun onRetry() {
        // Set before launching, so the screen shows loading at once instead of the previous error.
        loadState.value = CatalogState.Loading
        viewModelScope.launch(coroutineContextProvider.mainContext) {
            OnRetryFunction(this@ProductCatalogViewModel).invoke()
        }
    }

    /** Filters the catalog by the typed term. */
    fun onSearchTermUpdate(term: String) {
        searchQuery.value = term
    }

    /** The tapped product becomes the selection. */
    fun onCatalogItemSelected(item: CatalogDisplayItem) {
        selectedItem.value = item
    }

    /**
     * Hands the selected product to the correction session: the corrected item takes its barcode
     * and description (the old partner item id no longer applies).
     */
    fun confirmSelection(correctionViewModel: JalteRoNavViewModel) {
        // Does nothing when no product is selected.
        val item = selectedItem.value ?: return
        correctionViewModel.updateItemFields(item.barcode, item.description, null)
    }

    public interface ProductCatalogViewModelFactory {
        fun create(
            receiptId: String,
            correctionSessionId: String,
            correctingItemId: String
        ): ProductCatalogViewModel
    }
}
