/*
 * Forwards a link click to LinkOrClubClickAdapter, passing only the second string plus the
 * alcohol-disclaimer analytics value.
 */
package app.offerdetail

import app.offers.ui2.LinkOrClubClickAdapter

class AlcoholDisclaimerLinkHandler(
  private val `$onLinkClick`: LinkOrClubClickAdapter,
) : (String, String) -> Unit {
  override fun invoke(param1: String, param2: String) {
    val disclaimerType = OfferDisclaimerType.OFFER_DETAILS_ALCOHOL_DISCLAIMER
    this.`$onLinkClick`.invoke(
      param2,
      disclaimerType.analyticsValue
    )
  }
}
