/*
 * Builds the brand boost shelf state from a feed section's rank, analytics event and texts, plus
 * the given boost items. Brand clicks go to the view model's brand-details navigation. The shelf's
 * other callback starts deep-link handling for the section.
 */
package discover.viewmodels

import androidx.lifecycle.viewModelScope
import app.boost3.Boost
import app.offers2.BoostShelfState
import discover.DiscoverBoostShelf
import kotlinx.coroutines.launch

internal class GenerateBrandsStateFn(private val viewModel: NewDiscoverViewModel) {

    operator fun invoke(
        pickOfTheWeekItems: List<Boost>,
        feedSection: DiscoverBoostShelf
    ): BoostShelfState.BoostShelf {

        val rank = feedSection.relevancyScore
        val analyticsEvent = feedSection.analyticsEvent
        val primaryText = feedSection.primaryText
        val titleInfo = feedSection.secondaryText

        return BoostShelfState.BoostShelf(
            rank,
            analyticsEvent,
            primaryText,
            titleInfo,
            pickOfTheWeekItems,
            viewModel::navigateToBrandDetails,
            {
                // Launched in the view model scope on the IO dispatcher because the handler
                // suspends, and the work is cancelled when that scope ends.
                viewModel.viewModelScope.launch(viewModel.dispatchers.io()) {
                    PushNotificationHandler2(feedSection, viewModel).invoke()
                }
            }
        )
    }
}
