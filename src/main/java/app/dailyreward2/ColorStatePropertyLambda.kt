package app.dailyreward2

import app.dailyreward.timer.DailyRewardOfferPreviews
import app.discover.ui.OfferFilter
import impressions.ImpressionSource

/**
 * Lambda implementation that passes an offer index to the impression tracker of an offer preview.
 *
 * This function1 implementation takes an integer argument (offer index)
 * and returns the tracker's result for the game screen.
 *
 * @param colorSource The offer previews instance (must be an OfferPreviewBase.OfferPreview)
 */
internal class ColorStatePropertyLambda(
    private val colorSource: DailyRewardOfferPreviews
) : (Int) -> Any? {

    /**
     * Track the given offer index on the game screen.
     *
     * @param offerIndex The index of the offer
     * @return The tracker's result
     */
    override fun invoke(offerIndex: Int): Any? {
        // This unchecked cast throws ClassCastException if the preview is any other subtype.
        val preview = colorSource as DailyRewardOfferPreviews.OfferPreviewBase.OfferPreview

        // The tracker always receives the GAME_SCREEN source, no offer filter and a null last
        // argument, so only the index and the properties differ between calls.
        return preview.offerImpression.tracker.track(
            offerIndex,
            preview.offerProperties.properties,
            ImpressionSource.GAME_SCREEN,
            OfferFilter.NONE.toValue(),
            null
        )
    }
}
