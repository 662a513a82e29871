/*
 * Runs SearchResultItem again with one result's captured arguments, so the item can be composed
 * anew from this object alone, without its caller.
 */
package app.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.brandsearch.BrandState
import brandcard.BrandCardImpressionState
import impressions.ImpressionEvent
import com.eldatra.search.data.api.models.DataSource
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import results.ResultItemState

public class SearchResultsContent(
    val index: Int,
    val state: ResultItemState,
    val source: DataSource,
    val brand: BrandState,
    val ids: List<String>,
    val title: String,
    val impressionFactory: (Int, RawPartnerBrand, Int, DataSource, List<String>) -> ImpressionEvent,
    val content: (BrandCardImpressionState, (Composer, Int) -> Unit, Composer, Int) -> Unit,
    val onBrandTap: (RawPartnerBrand, Int, Int, DataSource, List<String>) -> Unit,
    val flags: Int,
) : (Composer, Int) -> Unit {
    public override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is not used. The flags captured at creation get their lowest
        // bit set (for example, 4 becomes 5) and then pass through updateChangedFlags before
        // SearchResultItem receives them.
        val _pos = updateChangedFlags(flags or 1)
        SearchResultItem(index, state, source, brand, ids, title, impressionFactory, content, onBrandTap, composer, _pos)
    }
}
