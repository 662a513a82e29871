/*
 * Compact offer card content; the image and the description may be absent.
 */
package app.offers6

import com.eldatra.data.offers.api.models.OfferId

data class TinyOfferCardData(
  val image: String?,
  val description: String?,
  val pointsLabel: String,
  val offerId: OfferId
)
