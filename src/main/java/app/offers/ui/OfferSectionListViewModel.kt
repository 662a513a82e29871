package app.offers.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.offers.sync.OfferRepository
import com.lanlevan.lanlevan.models.Offer
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import offers.OfferSectionNavigationArg

/**
 * The offers of one Discover section (OfferListContent): the stored offers in the section's order
 * or filter, as the section's sort and filter options name them (the club offers' sort rules;
 * liked = the offer's first reaction active for the user, as its reaction row shows it). Null
 * until the offers are read.
 */
class OfferSectionListViewModel @AssistedInject constructor(
    @Assisted val section: OfferSectionNavigationArg,
    offerRepository: OfferRepository,
) : ViewModel() {

    /**
     * Hilt supplies the repository, while the section comes from the caller through create.
     */
    @AssistedFactory
    interface Factory {
        fun create(section: OfferSectionNavigationArg): OfferSectionListViewModel
    }

    /**
     * The section's order or filter is applied again on every emission; WhileSubscribed(5000)
     * keeps the source running for 5 s after the last collector leaves.
     */
    val offers: StateFlow<List<Offer>?> = offerRepository.getOffers()
        .map { offers -> sectionOffers(offers) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    private fun sectionOffers(offers: List<Offer>): List<Offer> = when (section) {
        OfferSectionNavigationArg.Points ->
            offers.sortedWith(compareByDescending<Offer> { it.pointsEarned }.thenBy { it.endDay })
        OfferSectionNavigationArg.Expiring -> offers.sortedBy { it.endDay }
        OfferSectionNavigationArg.Recent -> offers.sortedByDescending { it.startDay }
        // Offers without a category go after all those that have one.
        OfferSectionNavigationArg.Category -> offers.sortedWith(compareBy(nullsLast()) { it.category })
        OfferSectionNavigationArg.InProgress ->
            offers.filter { (it.offerProgress?.progress ?: 0) > 0 && it.offerProgress?.completedDate == null }
        OfferSectionNavigationArg.Liked ->
            offers.filter { it.reactions?.reactions?.values?.firstOrNull()?.activeForUser == true }
        // Suggested and None: the offers as served (the feed's order).
        OfferSectionNavigationArg.Suggested, OfferSectionNavigationArg.None -> offers
    }
}
