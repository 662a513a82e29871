/*
 * Builds a lookup from "offerId:category value" keys to a 1-based impression position for every
 * offer in a list of categories.
 */
package offerdetail

import app.discover.ui.OfferCategory

class CategoricalImpressionIndexContinuation (private val viewModel: OfferTabViewModel)
{
    // Maps "offerId:category" to the offer's impression position; empty categories shift the following positions back.
    suspend fun generate(impressionCategories: List<OfferCategory>): Map<String, Int> {
        val impressionIndexMap = mutableMapOf<String, Int>()
        var nonCategoricalIndex = 0
        loop@ for ((index, category) in impressionCategories.withIndex()) {
            if (category.offerProperties.isEmpty()) {
                nonCategoricalIndex++
                continue@loop
            }
            for ((offerIndex, offer) in category.offerProperties.withIndex()) {
                // The counter rises once per category on either branch, so it always equals index
                // and the position is offerIndex + 1; the third offer of any category gets 3.
                val offerImpressionIndex = index + offerIndex + 1 - nonCategoricalIndex
                impressionIndexMap["${offer.id}:${category.category.value}"] = offerImpressionIndex
            }

            nonCategoricalIndex++
        }
        return impressionIndexMap
    }
}
