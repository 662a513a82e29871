/*
 * Models where the offers screen can go next. Idle and Refreshing are states with no target. Each
 * Destination subtype carries the arguments its target needs, such as ids, a search placeholder,
 * or a retailer's name, optional url and optional location. Flow nests two further destinations
 * inside Destination.
 */
package app.offers2

import app.location.permission.Location2
import offers.OfferSectionNavigationArg

/**
 * Because this interface is sealed, an exhaustive when over Navigation must handle Idle,
 * Refreshing and each Destination, including the Flow members.
 */
sealed interface Navigation {

  data object Idle : Navigation
  data object Refreshing : Navigation

  sealed interface Destination : Navigation {
    data class ToOfferList(val section: OfferSectionNavigationArg) : Destination
    data class ToCollectionDetails(val id: String) : Destination
    data object ToMelleRex : Destination
    data class ToBrandSearch(val placeholder: String) : Destination
    data class ToBrandDetails(val id: String) : Destination
    data object ToRetailerList : Destination
    /**
     * url and location are nullable, so whoever handles this destination must cope with retailers
     * that have neither.
     */
    data class ToRetailerDetails(
      val id: String,
      val name: String,
      val url: String?,
      val location: Location2?
    ) : Destination
    data object ToFetchPlay : Destination
    data class ToMerchantDetails(val id: String) : Destination
    data class ToOfferDetails(val id: String) : Destination

    data class ToClubLanding(val id: String) : Destination
    data class ToZalreNex(val id: String) : Destination

    data class ToVideoAds(val videoId: String, val mediaId: String) : Destination

    /**
     * Carries a raw url string instead of typed arguments like the other destinations.
     */
    data class Deeplink(val url: String) : Destination

    sealed interface Flow : Destination {
      data object OfferDemographics : Flow

      data object AbandonFlow : Flow
    }
  }
}
