/*
 * Composable body that shows the partner brand list. Unless Compose lets it skip, it reads the
 * data source and the first card's brand and keywords from the view state. It then calls
 * PartnerBrandList with the list state and the three brand callbacks. The callbacks' change bits
 * come from the enclosing call's change word, captured at construction.
 */
package app.search

import androidx.compose.runtime.Composer
import brandcardstate.BrandCardState
import com.eldatra.search.data.api.models.DataSource
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import impressions.BrandCardImpressionState
import resultslist.ResultsListState
import searchmodels.PartnerBrands

internal class PartnerBrandListContent(
    private val viewState: PartnerBrands,
    private val listState: ResultsListState,
    private val onBrandImpression: Function5<Int, RawPartnerBrand, Int, DataSource, List<String>, BrandCardState>,
    private val onBrandContent: Function4<BrandCardImpressionState, Function2<Composer, Int, Unit>, Composer, Int, Unit>,
    private val onBrandAction: Function5<RawPartnerBrand, Int, Int, DataSource, List<String>, Unit>,
    private val parentChanged: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val source = viewState.dataSource
            val cards = viewState.cards
            // cards must hold at least one entry, since first() throws on an empty collection;
            // only the first card's brand and keywords reach the list.
            val brand = cards.first().brand
            val keywords = cards.first().keywords
            // Move the callbacks' change bits into their slots of the list call
            val shifted = parentChanged shl 15

            // Shifting by 15 moves bits 4 to 12 up to bits 19 to 27, so 0x10 becomes 0x80000,
            // which falls inside 0x380000. Any shifted bits below 19 are masked off.
            PartnerBrandList(0, listState, source, brand, keywords, "impressionKey", onBrandImpression, onBrandContent, onBrandAction,
                composer,
                (0x380000 and shifted) or 0x39206 or (0x1c00000 and shifted) or (shifted and 0xe000000))
        }
    }
}
