/*
 * Holds one offer together with its deeplink and list position, and turns them into a UI state
 * with analytics events attached for the clubs landing screen.
 */
package com.lanlevan.lanlevan.clubs.models.landing.response.tabs

import offer.analytics.OfferEventFactory
import clubtabs.ClubsTabContentData
import app.clubs2.ClubsOfferItemStateMapper
import clubs.ui.cta.ClubsOfferItemState
import clubs.ui.cta.ClubsHeaderState
import com.eldatra.core.common.extensions.mapOfNotNull
import com.lanlevan.lanlevan.models.Offer
import com.lanlevan.lanlevan.discover.models.SortMode
import impressions.ImpressionSource
import com.squareup.moshi.JsonClass
import app.offers4.OfferPresenter

@JsonClass(generateAdapter = true)
public data class ClubsTabOfferInfoData(
  public val offer: Offer,
  public val deeplink: String,
  public val index: Int
) : ClubsTabContentData {
  override fun toItemState(
    spacing: Float,
    clubId: String,
    selectedPill: String?
  ): ClubsHeaderState {
    // The UI model comes from OfferPresenter using the shared offers provider, with the three null
    // arguments and the false flag passed as they stand.
    val itemState = OfferPresenter(
      offer, null, null, null,
      ClubsOfferItemStateMapper.offersProvider.value
    ).toUiModel(false)
    // The impression event carries the club and the selected pill, with sort mode fixed to NONE
    // and source fixed to CLUBS_LANDING.
    val impressionEvent = OfferEventFactory.createOfferImpression(
      offer,
      SortMode.NONE.analyticsValue,
      false,
      index,
      ImpressionSource.CLUBS_LANDING,
      extras = mapOfNotNull("club_id" to clubId, "selected_pill" to selectedPill)
    )
    // The tap event uses the same index and sort mode but carries only the club id.
    val tapEvent = OfferEventFactory.createOfferTapped(
      index,
      offer,
      SortMode.NONE.analyticsValue,
      mapOfNotNull("club_id" to clubId),
      ImpressionSource.CLUBS_LANDING
    )
    // index is reused here as the item's position, matching the index sent in both events.
    return ClubsOfferItemState(itemState, index, deeplink, spacing, impressionEvent, impressionClickEvent = tapEvent)
  }
}
