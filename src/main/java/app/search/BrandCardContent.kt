/*
 * Draws one brand card for a search result. Either it skips the group, or it builds a
 * BoostBrandCard from the BrandState's image URL and badge, sized by two fixed dp bounds, with a
 * BrandTapAction as its tap handler.
 */
package app.search

import androidx.compose.foundation.layout.i_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.boost.ui.BoostBrandCard
import app.brandsearch.BrandState
import com.eldatra.search.data.api.models.DataSource
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import focus.FocusController

public class BrandCardContent(
    val index: Int,
    val onTap: (RawPartnerBrand, Int, Int, DataSource, List<String>) -> Unit,
    val source: DataSource,
    val brandIds: List<String>,
    val controller: FocusController,
    val state: BrandState,
) : (Composer, Int) -> Unit {
    public override fun invoke(composer: Composer, changed: Int) {
        // When the changed bits masked with 0xb equal 2 and the composer allows skipping, the
        // earlier output is kept and nothing below runs.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val minSize = 104.dp
            val maxSize = 120.dp
            val modifier = i_2.r(Modifier, minSize, minSize, maxSize, maxSize)
            val tap = BrandTapAction(index, onTap, source, brandIds, controller, state)
            BoostBrandCard(
                state.imageUrl, null, state.badge, modifier, 0, 0.0f, null, null, false, tap,
                composer, 3120, 496,
            )
        }
    }
}
