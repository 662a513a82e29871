/*
 * Turns each OfferProgress from upstream into an OfferProgressUiState and passes it to the
 * downstream collector. The presenter's flags are read anew at every emit, so each state reflects
 * the presenter as it is at that moment.
 */
package app.offers4

import app.offer.OfferProgressUiState
import com.eldatra.data.receipt.api.models.offer.OfferProgress
import kotlinx.coroutines.flow.FlowCollector

internal class MappedOfferCollector<T>(private val collector: FlowCollector<OfferProgressUiState>, private val presenter: OfferPresenter) : FlowCollector<T>
{
    override suspend fun emit(value: T){
        // The cast throws at runtime if T is not OfferProgress.
        val progress = value as OfferProgress

        val shouldShowProgressOnNewTile = presenter.isPointsEligible()
        val shouldShowSegmentedOnNewTile = presenter.isBelowGoal()
        val isTotalOffer = presenter.offer.isTotalOffer()
        // Percent to fraction: a progress of 40 becomes 0.4f.
        val progressFraction = progress.progress.toFloat() / 100f
        val quantityRequired = progress.quantityRequired ?: 0
        val quantityRemaining = progress.quantityRemaining ?: 0
        collector.emit(OfferProgressUiState(shouldShowProgressOnNewTile, shouldShowSegmentedOnNewTile,
                  isTotalOffer, progressFraction, quantityRequired, quantityRemaining))
    }
}
