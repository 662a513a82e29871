package offerlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.badge.FeedRow
import app.offers.list.UpdateLocalOfferReactionUseCase
import com.lanlevan.lanlevan.models.Offer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import retailer.RetailerViewModel

/**
 * A retailer page's offer list, over its [RetailerViewModel]: the retailer's offers, those of one category where one is picked.
 */
class OfferListViewModel(
    private val retailerViewModel: RetailerViewModel,
    private val updateLocalOfferReaction: UpdateLocalOfferReactionUseCase,
) : ViewModel() {
    /** The offers listed and the category they are narrowed to (null: all). */
    data class RetailerOffersState(val offers: List<Offer>, val category: String?)

    /**
     * Null means no category filter.
     */
    private val category = MutableStateFlow<String?>(null)

    /**
     * Shared eagerly, so the filtered list stays current with no collector; it starts empty until
     * the retailer's offers arrive.
     */
    val retailerOffersState: StateFlow<RetailerOffersState> =
        combine(retailerViewModel.offersState, category) { offers, picked ->
            RetailerOffersState(offers.filter { picked == null || it.category == picked }, picked)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, RetailerOffersState(emptyList(), null))

    /** Narrows the list to [category], or back to all offers where it is the one picked. */
    fun toggleOfferCategory(category: String) {
        // Picking the picked category again clears the filter: toggle("a") twice gives all offers.
        this.category.value = if (this.category.value == category) null else category
    }

    /** Stores the user's reaction to an offer. */
    fun onReactionIconClick(reaction: FeedRow.ReactionRow) {
        // Runs in the view model's scope, so a save still running is cancelled when the view model
        // is cleared.
        viewModelScope.launch { updateLocalOfferReaction.saveReaction(reaction) }
    }

    /** Loads the retailer and its offers again. */
    fun retry() = retailerViewModel.load()

    fun interface Factory {
        fun create(retailerViewModel: RetailerViewModel): OfferListViewModel
    }
}
