package com.lanlevan.lanlevan.clubs.models.landing.response.tabs

import offer.analytics.OfferEventFactory
import clubtabs.ClubsTabContentData
import app.clubs2.ClubsOfferItemStateMapper
import clubs.ui.cta.ClubsOfferItemState
import clubs.ui.cta.ClubsHeaderState
import com.eldatra.core.common.extensions.mapOfNotNull
import com.lanlevan.lanlevan.models.Offer
import app.discover.ui.OfferFilter
import app.offers6.ImpressionSource
import com.squareup.moshi.JsonClass
import app.offers4.OfferPresenter

@JsonClass(generateAdapter = true)
public data class ClubsTabOfferInfoData(
  public val offer: Offer,
  public val deeplink: String,
  public val index: Int
) : ClubsTabContentData {
  /**
   * Builds the offer card; clubId is tagged on both analytics events, selectedPill only on the
   * impression.
   */
  override fun toItemState(
    spacing: Float,
    clubId: String,
    selectedPill: String?
  ): ClubsHeaderState {
    // The trailing 30 is passed as-is to OfferPresenter alongside the nulls; its meaning is not
    // given here.
    val itemState = OfferPresenter(
      offer, null, null, null,
      ClubsOfferItemStateMapper.localizationManager.value, 30
    ).toUiModel(false)
    // index is sent as the item position in the impression event.
    val impressionEvent = OfferEventFactory.createImpressionEvent(
      ClubsOfferItemStateMapper.offerEventFactory.value,
      offer,
      OfferFilter.NONE.mapSource(),
      false,
      index,
      ImpressionSource.CLUBS_LANDING,
      mapOfNotNull("club_id" to clubId, "selected_pill" to selectedPill),
      32
    )
    val tapEvent = OfferEventFactory.createTapEvent(
      ClubsOfferItemStateMapper.offerEventFactory.value,
      offer,
      OfferFilter.NONE.mapSource(),
      index,
      ImpressionSource.CLUBS_LANDING,
      mapOfNotNull("club_id" to clubId),
      16
    )
    return ClubsOfferItemState(itemState, index, deeplink, spacing, impressionEvent, tapEvent)
  }
}
