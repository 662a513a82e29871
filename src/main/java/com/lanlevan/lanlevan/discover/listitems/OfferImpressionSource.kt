package com.lanlevan.lanlevan.discover.listitems

/**
 * Lists where an offer impression came from; each entry carries the lowercase string sent to
 * analytics.
 */
enum class OfferImpressionSource(val analyticsValue: String) {
    DISCOVER("discover"),
    COLLECTIONS("collections"),
    BRAND_DETAIL("brand_detail"),
    LOYALTY("loyalty"),
    POINTS_EDUCATION("points_education"),
    RECEIPT_DETAIL("receipt_detail")
}
