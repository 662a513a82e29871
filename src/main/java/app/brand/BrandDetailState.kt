package app.brand

import app.boost3.Boost
import app.discover.ui.OfferListItemState
import app.offers.detail.OfferReactionState
import clubs.ui.cta.CtaState

sealed class BrandDetailState {

  data object Loading : BrandDetailState()

  /**
   * Only the Success variant of reaction state is accepted, not any reaction state.
   */
  data class Success(
    val brandDetailParams: BrandDetailParams,
    val multiClubsCtaState: CtaState,
    val offerState: List<OfferListItemState>,
    val heroImageArgs: String,
    val offerReactionState: OfferReactionState.Success,
    val renmeTorState: RenmeTorState,
    val suggestedBrands: List<Boost>
  ) : BrandDetailState()
}
