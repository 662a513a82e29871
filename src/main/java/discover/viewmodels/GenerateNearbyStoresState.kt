/*
 * Builds a successful nearby-stores shelf section from a retailer shelf state and the section's
 * rank, analytics event and texts. The see-all click posts a navigation event to the view model's
 * event flow. Retailer clicks load retailer details off the main thread.
 */
package discover.viewmodels

import androidx.lifecycle.viewModelScope
import app.offers2.Navigation
import app.offers2.ShelfSection
import app.resources4.StringIds
import discover.DiscoverDorvaLioSection
import kotlinx.coroutines.launch
import retail.ShelfState
import retailer.NearbyRetailerPreview

internal class GenerateNearbyStoresState(
    private val section: DiscoverDorvaLioSection,
    private val viewModel: NewDiscoverViewModel
) {

    fun invoke(state: ShelfState): ShelfSection.SuccessSection {

        val rank = section.relevancyScore
        val analyticsEvent = section.analyticsEvent

        val primaryText = section.primaryText
        // A null, empty or whitespace-only primary text falls back to the stores_near_you string.
        // For example, "  " shows the localized default, while "Shops" is kept as is.
        val title = primaryText?.takeIf { primaryText.isNotBlank() } ?: viewModel.stringRepository.getString(StringIds.stores_near_you)
        val subtitle = section.secondaryText

        // Writes the retailer-list navigation into the view model's event flow for its observers.
        val onSeeAllClick = {
            viewModel.eventFlow.value = Navigation.ToRetailerList
        }

        // The explicit type lets this lambda fit the section's retailer-click parameter.
        val onRetailerClick: (NearbyRetailerPreview) -> Unit = { retailer ->
            viewModel.viewModelScope.launch(viewModel.dispatchers.io()) {
                NearbyRetailerDetailsCoroutine(viewModel, retailer).run()
            }
        }

        return ShelfSection.SuccessSection(
            rank,
            analyticsEvent,
            state,
            title,
            subtitle,
            onSeeAllClick,
            onRetailerClick
        )
    }
}
