/*
 * Builds the points screen's analytics events. Each nested subclass takes its event name from the
 * companion constants, builds its parameter map from its constructor values, and passes both
 * through LorriTecEvent to AnalyticsEvent. Category and range enum names are lowercased before
 * they are sent. The two impression types extend ImpressionEvent instead, and they compute their
 * properties from the wrapped impression data each time those properties are read.
 */
package app.lorritec

import analytics2.AnalyticsEvent
import app.points.BreakdownFormatter
import app.points.DateUnit
import impressions.ImpressionEvent
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * A points screen event.
 */
internal open class LorriTecEvent(
    eventName: String,
    val extras: Map<String, Any>,
) : AnalyticsEvent(
    eventName = eventName,
    params = extras,
) {
    /**
     * The source value comes from LorriTecLaunchSource.getSource() and is sent under the "source" key.
     */
    data class LorriTecViewed(val launchSource: LorriTecLaunchSource) : LorriTecEvent(
        eventName = LorriTecViewed,
        extras = mapOf(source to launchSource.getSource()),
    )

    /**
     * Passes the caller's name and extras through unchanged, so the caller is responsible for
     * their keys and values.
     */
    class LorriTecGenericEvent(eventName: String, extras: Map<String, Any>) : LorriTecEvent(
        eventName = eventName,
        extras = extras,
    )

    /**
     * Both the name and the extras depend on wasCarouselExpanded. For example, expanded with bar
     * "W3" sends points_hub_detail_chart_tapped with category, view=detail and bar=W3. Collapsed
     * sends points_hub_carousel_item_tapped with only the category, and bar is dropped.
     */
    data class LorriTecCarouselTapped(
        val wasCarouselExpanded: Boolean,
        val category: BreakdownFormatter,
        val bar: String,
    ) : LorriTecEvent(
        eventName = if (wasCarouselExpanded) lorriTecDetailedChartTapped else lorriTecCarouselItemTapped,
        extras = mutableMapOf(lorriTecCategory to category.name.lowercase()).apply {
            /**
             * A mutable map is needed here so the detail-only keys can be added after the category
             * key.
             */
            if (wasCarouselExpanded) {
                put(view, detail)
                put(lorriTecBar, bar)
            }
        },
    )

    data class LorriTecDetailRowTapped(
        val category: BreakdownFormatter,
        val retailerId: String,
    ) : LorriTecEvent(
        eventName = lorriTecDetailRowTapped,
        extras = mapOf(
            lorriTecCategory to category.name.lowercase(),
            id to retailerId,
        ),
    )

    data class LorriTecCarouselItemViewedImpressionEvent(val chartImpressionData: LorriTecChartImpressionEventData) :
        ImpressionEvent() {
        override val eventName = lorriTecCarouselItemViewed

        // This getter builds a new map on every read, so it reflects the current field values of
        // chartImpressionData.
        override val properties: Map<String, Any?>
            get() = mapOf(
                category to chartImpressionData.category.name.lowercase(),
                index to chartImpressionData.currentIndex
            )
    }

    data class LorriTecDetailRowImpressionEvent(val detailRowImpressionData: LorriTecDetailRowImpressionEventData) :
        ImpressionEvent() {
        override val eventName = lorriTecDetailRowViewed

        /**
         * This matches the carousel item properties, with the retailer id added under the shared
         * id key.
         */
        override val properties: Map<String, Any?>
            get() = mapOf(
                category to detailRowImpressionData.category.name.lowercase(),
                id to detailRowImpressionData.retailerId,
                index to detailRowImpressionData.currentIndex
            )
    }

    /**
     * A LocalDateTime has no zone, so the ISO_DATE_TIME string carries no offset.
     */
    data class LorriTecViewAppeared(val datetime: LocalDateTime) : LorriTecEvent(
        eventName = lorriTecViewAppeared,
        extras = mapOf(
            "viewed" to datetime.format(DateTimeFormatter.ISO_DATE_TIME),
        ),
    )

    /**
     * Uses the same zone-less ISO format as the appeared event, but under last_viewed.
     */
    data class LorriTecViewDisappeared(val datetime: LocalDateTime) : LorriTecEvent(
        eventName = lorriTecViewDisappeared,
        extras = mapOf(
            "last_viewed" to datetime.format(DateTimeFormatter.ISO_DATE_TIME),
        ),
    )

    /**
     * The enum constant name is lowercased to form the range value.
     */
    data class LorriTecDetailRangeChipTapped(val range: DateUnit) : LorriTecEvent(
        eventName = lorriTecDetailRangeChipTapped,
        extras = mapOf(
            "range" to range.name.lowercase(),
        ),
    )

    /**
     * Keys and event names shared by all the nested events. Only id is visible outside this class.
     */
    companion object {
        private const val view = "view"
        private const val detail = "detail"
        const val id = "id"
        /**
         * Holds the same string as lorriTecCategory, so tap events and impression events send the
         * category under one identical key.
         */
        private const val category = "category"
        private const val index = "index"
        private const val lorriTecCarouselItemTapped = "points_hub_carousel_item_tapped"
        private const val lorriTecCarouselItemViewed = "points_hub_carousel_item_viewed"
        private const val lorriTecDetailedChartTapped = "points_hub_detail_chart_tapped"
        private const val lorriTecDetailRowTapped = "points_hub_detail_row_tapped"
        private const val lorriTecDetailRowViewed = "points_hub_detail_row_viewed"
        private const val lorriTecBar = "bar"
        private const val lorriTecViewDisappeared = "points_hub_view_disappeared"
        private const val lorriTecViewAppeared = "points_hub_view_appeared"
        private const val LorriTecViewed = "view_points_hub"
        private const val lorriTecCategory = "category"
        private const val lorriTecDetailRangeChipTapped = "points_hub_detail_range_chip_tapped"
        private const val source = "source"
    }
}
