/*
 * Groups the search analytics events, each fixing an event name and a property map built when the
 * object is constructed. Most events pass both to the AnalyticsEvent constructor, while the
 * impression event extends ImpressionEvent and overrides properties and eventName. Impressions are
 * built through createSearchResultImpressionEvent, which packs its arguments into a data carrier
 * that the event reads. The impression and tap events carry the same property keys, and several
 * classes hand-write equals, hashCode and toString over matching field sets that must stay in
 * step.
 */
package analytics.search

import analytics2.AnalyticsEvent
import searchresult.SearchResultType as CardType
import com.eldatra.core.common.extensions.mapOfNotNull
import com.eldatra.search.data.api.models.DataSource
import app.search.feedback.BrandEvent
import impressions.CarouselImpressionData
import impressions.ImpressionEvent
import impressions.ImpressionSource

object SearchAnalytics {

    /**
     * Plain class, so equality comes from the overrides below: two instances are equal when their
     * flags maps and sourceScreen match, and the whole flags map is sent as one property value.
     */
    class SearchFlags(
        val sourceScreen: String,
        val flags: Map<String, Boolean>,
    ) : AnalyticsEvent(
        name = "discover_search_flags",
        properties = mapOfNotNull(
            "flags" to flags,
            "source" to sourceScreen,
        ),
    ) {
        override fun toString() = "SearchFlags(flags=$flags, sourceScreen=$sourceScreen)"
        /**
         * Mixes the two compared fields with multiplier 31 in wrapping Int arithmetic; a flags
         * hash of 1 and a source hash of 2 give 1*31+2 = 33.
         */
        override fun hashCode() = flags.hashCode() * 31 + sourceScreen.hashCode()
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SearchFlags) return false
            if (flags != other.flags) return false
            if (sourceScreen != other.sourceScreen) return false
            return true
        }
    }

    /**
     * As a data class with one property, its equality and hash come from the carrier's
     * hand-written equals and hashCode.
     */
    data class RemoteSearchResultImpressionEvent(
        val searchEventData: RemoteSearchResultImpressionEventData,
    ) : ImpressionEvent() {
        /**
         * Computed once at construction; type goes out as its name, while dataSource is passed as
         * the DataSource value itself.
         */
        override val properties: Map<String, Any> = mapOfNotNull(
            "type" to searchEventData.type.name,
            "search_term" to searchEventData.searchTerm,
            "data_source" to searchEventData.dataSource,
            "index" to searchEventData.currentIndex,
            "screen_name" to searchEventData.impressionSource.screenName(),
            "merchant_id" to searchEventData.merchantId,
            "source" to searchEventData.sourceScreen,
        )
        override val eventName: String = "discover_search_result_tile_view_impression"
    }

    /**
     * Carrier for one impressed search tile; currentIndex and impressionSource implement
     * CarouselImpressionData and the rest feeds the event's properties.
     */
    class RemoteSearchResultImpressionEventData(
        override val currentIndex: Int,
        val dataSource: DataSource,
        val searchTerm: String,
        val merchantId: String?,
        val sourceScreen: String,
        val type: CardType,
        override val impressionSource: ImpressionSource,
    ) : CarouselImpressionData {
        override fun toString() = "RemoteSearchResultImpressionEventData(type=$type, searchTerm=$searchTerm, dataSource=$dataSource, merchantId=$merchantId, sourceScreen=$sourceScreen, currentIndex=$currentIndex, impressionSource=$impressionSource)"
        /**
         * A null merchantId hashes to 0 through Kotlin's nullable hashCode, and every field
         * compared in equals appears here, so equal objects share a hash; a new field must be
         * added to toString, hashCode and equals together.
         */
        override fun hashCode() = ((((((type.hashCode() * 31 + searchTerm.hashCode()) * 31 + dataSource.hashCode()) * 31 + merchantId.hashCode()) * 31 + sourceScreen.hashCode()) * 31 + currentIndex.hashCode()) * 31 + impressionSource.hashCode())
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RemoteSearchResultImpressionEventData) return false
            if (type != other.type) return false
            if (searchTerm != other.searchTerm) return false
            if (dataSource != other.dataSource) return false
            if (merchantId != other.merchantId) return false
            if (sourceScreen != other.sourceScreen) return false
            if (currentIndex != other.currentIndex) return false
            if (impressionSource != other.impressionSource) return false
            return true
        }
    }

    /**
     * Tap counterpart of the impression event, emitting the same seven property keys, with the
     * tile position passed as index.
     */
    class RemoteSearchResultOnClickAnalyticsEvent(
        val index: Int,
        val dataSource: DataSource,
        val searchTerm: String,
        val merchantId: String?,
        val sourceScreen: String,
        val type: CardType,
        val source: ImpressionSource,
    ) : AnalyticsEvent(
        name = "discover_search_result_tile_view_tapped",
        properties = mapOfNotNull(
            "type" to type.name,
            "search_term" to searchTerm,
            "data_source" to dataSource,
            "index" to index,
            "screen_name" to source.screenName(),
            "merchant_id" to merchantId,
            "source" to sourceScreen,
        ),
    ) {
        override fun toString() = "RemoteSearchResultOnClickAnalyticsEvent(type=$type, searchTerm=$searchTerm, dataSource=$dataSource, source=$source, index=$index, merchantId=$merchantId, sourceScreen=$sourceScreen)"
        /**
         * Same scheme as the impression hash, fields in a different order, with a null merchantId
         * contributing 0.
         */
        override fun hashCode() = (((((type.hashCode() * 31 + searchTerm.hashCode()) * 31 + dataSource.hashCode()) * 31 + source.hashCode()) * 31 + index.hashCode()) * 31 + merchantId.hashCode()) * 31 + sourceScreen.hashCode()
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RemoteSearchResultOnClickAnalyticsEvent) return false
            if (type != other.type) return false
            if (searchTerm != other.searchTerm) return false
            if (dataSource != other.dataSource) return false
            if (source != other.source) return false
            if (index != other.index) return false
            if (merchantId != other.merchantId) return false
            if (sourceScreen != other.sourceScreen) return false
            return true
        }
    }

    /**
     * The event name comes from the feedback kind carried in data, so one class yields differently
     * named events; offer, brand, index, score and data source are copied from data.
     */
    data class SearchResultInternalFeedbackAnalyticsEvent(
        val searchTerm: String,
        val data: BrandEvent,
        val sourceScreen: String,
    ) : AnalyticsEvent(
        name = data.resultFeedback.eventName(),
        properties = mapOfNotNull(
            "search_term" to searchTerm,
            "offer_id" to data.offerId,
            "brand_id" to data.brandId,
            "index" to data.index,
            "score" to data.score,
            "data_source" to data.dataSource,
            "source" to sourceScreen,
        ),
    )

    /**
     * The search term goes under query rather than search_term, and eventCategory under
     * search_category.
     */
    data class RemoteSearchNoResultsAnalyticsEvent(
        val searchTerm: String,
        val eventCategory: String,
        val sourceScreen: String,
    ) : AnalyticsEvent(
        name = "brand_search_no_results_found",
        properties = mapOfNotNull(
            "query" to searchTerm,
            "search_category" to eventCategory,
            "source" to sourceScreen,
        ),
    )

    /**
     * Renames index to currentIndex and source to impressionSource while wrapping them; the
     * parameters mirror the tap event's constructor, so both can be built from the same values.
     */
    fun createSearchResultImpressionEvent(
        index: Int,
        dataSource: DataSource,
        searchTerm: String,
        merchantId: String?,
        sourceScreen: String,
        type: CardType,
        source: ImpressionSource,
    ) = RemoteSearchResultImpressionEvent(
        searchEventData = RemoteSearchResultImpressionEventData(
            currentIndex = index,
            dataSource = dataSource,
            searchTerm = searchTerm,
            merchantId = merchantId,
            sourceScreen = sourceScreen,
            type = type,
            impressionSource = source,
        ),
    )
}
