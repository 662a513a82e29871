/*
 * Tap handler for a brand card: clears focus through the FocusController first, then passes the
 * brand, its current position(), the card index, the data source and the brand ids to onTap.
 */
package app.search

import app.brandsearch.BrandState
import com.eldatra.search.data.api.models.DataSource
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import focus.FocusController

public class BrandTapAction(
    val index: Int,
    val onTap: (RawPartnerBrand, Int, Int, DataSource, List<String>) -> Unit,
    val source: DataSource,
    val brandIds: List<String>,
    val controller: FocusController,
    val brandState: BrandState,
) : () -> Unit {
    public override fun invoke() {
        controller.clearFocus(true)
        onTap(brandState.brand, brandState.position(), index, source, brandIds)
    }
}
