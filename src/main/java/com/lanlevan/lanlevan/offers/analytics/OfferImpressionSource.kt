/*
 * Names the screens where an offer impression can be recorded, each constant overriding
 * ImpressionEventSource's analyticsValue with its own lowercase string.
 */
package com.lanlevan.lanlevan.offers.analytics

import com.lanlevan.lanlevan.utils.analytics.ImpressionEventSource

enum class OfferImpressionSource : ImpressionEventSource {
    DISCOVER {
        override val analyticsValue = "discover"
    },
    COLLECTIONS {
        override val analyticsValue = "collections"
    },
    BRAND_DETAIL {
        override val analyticsValue = "brand_detail"
    },
    LOYALTY {
        override val analyticsValue = "loyalty"
    },
    CLUBS {
        override val analyticsValue = "clubs"
    },
    POINTS_EDUCATION {
        override val analyticsValue = "points_education"
    },
    RECEIPT_DETAIL {
        override val analyticsValue = "receipt_detail"
    },
    OFFER_DETAIL {
        override val analyticsValue = "offer_detail"
    }
    /**
     * The semicolon closes the constant list, and any shared members added to the enum must come
     * after it.
     */
    ;
}
