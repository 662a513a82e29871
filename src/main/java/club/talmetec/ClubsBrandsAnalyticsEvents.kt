/*
 * Bundles two factories that turn a brand's index, identifiers, source and boost data into an
 * impression event and a click event. Callers invoke the stored functions directly; DEFAULT wires
 * in the two nested objects, which ignore every argument and return fixed events.
 */
package club.talmetec

import impressions.ComposeImpressionEvent
import impressions.ImpressionEvent
import impressions.ImpressionSource

/**
 * Both function types take the same nine parameters in the same order, so one set of brand data
 * can feed either factory.
 */
data class ClubsBrandsAnalyticsEvents(
    val brandImpressionEvent: ((
        index: Int,
        clubId: String?,
        brandId: String?,
        brandName: String?,
        brandCategory: String?,
        source: ImpressionSource,
        boostId: String?,
        idx: Int,
        boostSource: String?
    ) -> ImpressionEvent),
    val brandClickEvent: ((
        index: Int,
        clubId: String?,
        brandId: String?,
        brandName: String?,
        brandCategory: String?,
        source: ImpressionSource,
        boostId: String?,
        idx: Int,
        boostSource: String?
    ) -> ComposeImpressionEvent),
){
    companion object{
        val DEFAULT = ClubsBrandsAnalyticsEvents(
            brandImpressionEvent = BrandImpressionEventFactory,
            brandClickEvent = BrandClickEventFactory
        )
    }

    object BrandImpressionEventFactory : ((
        Int,
        String?,
        String?,
        String?,
        String?,
        ImpressionSource,
        String?,
        Int,
        String?
    ) -> ImpressionEvent) {
        /**
         * Names differ from the property type (rank vs idx, extra vs boostSource); function types
         * match by position, so the eighth and ninth arguments land here.
         */
        override fun invoke(
            index: Int,
            clubId: String?,
            brandId: String?,
            brandName: String?,
            brandCategory: String?,
            source: ImpressionSource,
            boostId: String?,
            rank: Int,
            extra: String?
        ): ImpressionEvent {
            // Each call builds a new event with no arguments, whatever was passed in.
            return ClubBrandImpressionEvent()
        }
    }

    object BrandClickEventFactory : ((
        Int,
        String?,
        String?,
        String?,
        String?,
        ImpressionSource,
        String?,
        Int,
        String?
        ) -> ComposeImpressionEvent) {
        override fun invoke(
            index: Int,
            clubId: String?,
            brandId: String?,
            brandName: String?,
            brandCategory: String?,
            source: ImpressionSource,
            boostId: String?,
            rank: Int,
            extra: String?
        ): ComposeImpressionEvent {
            // Every click event from this factory is built from the same empty string and null.
            return ComposeImpressionEvent("", null)
        }
    }

}
