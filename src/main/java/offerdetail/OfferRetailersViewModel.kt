/*
 * Backs a searchable, sortable list of an offer's retailers, read once from a memory cache keyed
 * by offerId. The search term is trimmed, debounced and used to filter that list, which is then
 * merged with the load state and sort mode into uiState. The constructor decides, from the cache
 * result, whether the screen starts with data or idle. Only a Success state is rebuilt with
 * re-sorted retailers; any other state passes through as is.
 */
package offerdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines2.combineWithMap
import app.diagnostics.MemoryCache
import app.listeners.ResultListener
import app.offer.reaction.SortOrder
import app.offers.detail.RetailerSearchState
import com.lanlevan.lanlevan.offers.models.OfferRetailer
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import offer.analytics.OfferEventFactory

class OfferRetailersViewModel @AssistedInject constructor(
    @Assisted private val offerId: String,
    private val analyticsHandler: ResultListener,
    private val offerAnalytics: OfferEventFactory,
    private val retailerMemCache: MemoryCache<List<OfferRetailer>>,
) : ViewModel() {

    /**
     * This starts as Initial and is set to Success or Idle by init before any collector can see
     * it.
     */
    private val state = MutableStateFlow<RetailerSearchState>(RetailerSearchState.RetailerSearchInitial)

    val sortMode = MutableStateFlow(app.offer.reaction.SortOrder.FOR_YOU)
    val searchTerm = MutableStateFlow("")

    /**
     * The cache is looked up only here, so later changes to the cache are not picked up; the value
     * is null when there is no entry.
     */
    private val retailers = MutableStateFlow(retailerMemCache[offerId])

    /**
     * Filtering matches a case-insensitive substring of the name, so an empty term keeps every
     * retailer, and a null list stays null.
     */
    private val visibleRetailers = searchTerm
        .map { it.trim() }
        .debounce(300.milliseconds)
        .combineWithMap(retailers) { term, retailerList ->
            val filtered = retailerList?.filter { it.name.contains(term, ignoreCase = true) }
            filtered
        }

    val uiState = combine(
        state,
        sortMode,
        visibleRetailers,
        searchTerm,
    ) { state, sort, retailers, term ->
        when (state) {
            is RetailerSearchState.RetailerSearchSuccess -> {
                val query = term
                // The raw, undebounced term is used here while filtering uses the trimmed one, so
                // a term of "  " forces alphabetical order but still matches every retailer.
                val isSearch = query.isNotEmpty()
                val effectiveSort = if (isSearch) SortOrder.ALPHABETICAL else sort
                val sorted = when (effectiveSort) {
                    // FOR_YOU orders by each retailer's order field, and a null list falls back to
                    // empty.
                    app.offer.reaction.SortOrder.FOR_YOU -> retailers?.sortedBy { it.order }
                    app.offer.reaction.SortOrder.ALPHABETICAL -> retailers?.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })
                } ?: emptyList()

                // retailerCount comes from the state set in init, which is the full cached size
                // and not the filtered size.
                RetailerSearchState.RetailerSearchSuccess(sorted, query, effectiveSort, isSearch, state.retailerCount)
            }
            else -> state
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        RetailerSearchState.RetailerSearchInitial,
    )

    init {
        retailers.value?.let {
            state.value =
                RetailerSearchState.RetailerSearchSuccess(
                    retailerList = it,
                    searchQuery = "",
                    sortMode = SortOrder.FOR_YOU,
                    isSearchOverride = false,
                    retailerCount = it.size,
                )
        } ?: run {
            // Idle marks the case where the cache held no list for this offer.
            state.value = RetailerSearchState.RetailerSearchIdle
        }
    }

    /**
     * The offerId is passed in at creation, and the other dependencies are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(offerId: String): OfferRetailersViewModel
    }
}
