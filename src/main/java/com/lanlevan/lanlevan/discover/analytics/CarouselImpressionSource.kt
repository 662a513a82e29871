/*
 * Supplies the analytics value that tags carousel impressions from discover.
 */
package com.lanlevan.lanlevan.discover.analytics

import analytics.AnalyticsValueProvider

enum class CarouselImpressionSource : AnalyticsValueProvider {
    DISCOVER {
        override fun getAnalyticsValue(): String = "discover"
    }
}
