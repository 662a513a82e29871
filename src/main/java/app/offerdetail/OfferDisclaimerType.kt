package app.offerdetail

/**
 * Where on the offer detail page a link was opened; [value] is sent as the hyperlink event's
 * source (the name in lowercase).
 */
enum class OfferDisclaimerType(val value: String) {
    /**
     * The value is sent as the event's source, so changing one changes what the event reports.
     */
    OFFER_DETAILS_AFFILIATE_LINK("offer_details_affiliate_link"),
    OFFER_DETAILS_TNC("offer_details_tnc"),
    OFFER_DETAILS_ALCOHOL_DISCLAIMER("offer_details_alcohol_disclaimer"),
    OFFER_DETAILS_DISCLAIMER("offer_details_disclaimer"),
}
