/*
 * Bundles the inputs an offers tab starts from: the injected offer flow, the initially expanded
 * categories, the initial section, the impression source and extra event data. Only the flow and
 * the impression source have no default.
 */
package offerdetail

import a71.Flow
import com.lanlevan.lanlevan.models.Offer
import jf0.OfferSectionNavigationArg
import impressions.ImpressionSource

data class OfferTabArgs (
    val injectedOffersFlow: Flow<List<Offer>>,
    val initialExpandedOfferCategories: Set<String> = emptySet(),
    val initialSection: OfferSectionNavigationArg = OfferSectionNavigationArg.None,
    val offerImpressionSource: ImpressionSource,
    val commonEventData: Map<String, Any> = mapOf()
) {
    /**
     * The output is labelled "Args" instead of the class name and lists the fields in declaration
     * order.
     */
    override fun toString(): String =
        "Args(injectedOffersFlow=" + injectedOffersFlow +
                ", initialExpandedOfferCategories=" + initialExpandedOfferCategories +
                ", initialSection=" + initialSection +
                ", offerImpressionSource=" + offerImpressionSource +
                ", commonEventData=" + commonEventData + ")"
}
