/*
 * Renders one merchant tile in a lazy carousel row. It builds an impression record for the
 * merchant at the given position. It then wraps the merchant view in an ImpressionView keyed by
 * cluster, merchant and position, and passes the cluster's listener and carousel state through to
 * that view.
 */
package app.discover.carousel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.listeners.ResultListener
import app.merchants.Merchant
import app.offers2.MerchantsState
import app.tiles.CategoryTileType
import app.tiles.DiscoverTile
import impressions2.ImpressionView

internal class PageItemContent(
    private val merchants: List<Merchant>,
    private val clusterIndex: Int,
    private val leftContentPadding: PaddingValues,
    private val rightContentPadding: PaddingValues,
    private val pagedCarousel: MerchantsState,
    private val appUiListener: ResultListener,
) : @Composable LazyItemScope.(Int) -> Unit {
  @Composable
  public override fun invoke(itemScope: LazyItemScope, it: Int) {
    val merchant = merchants[it]
    // remember has no keys, so the tile keeps its first values for this composition slot.
    val tile = remember {
      DiscoverTile(
          it,
          clusterIndex,
          pagedCarousel.carouselName(),
          merchant.id,
          null,
          CategoryTileType.V2,
          DiscoverTile.Source.DISCOVER,
          merchant.metadata,
      )
    }
    // Plain concatenation: cluster 1, id "ab", position 2 gives "1ab2".
    val key = clusterIndex.toString() + merchant.id + it
    ImpressionView(
        key = key,
        impression = tile,
        leftContentPadding = leftContentPadding,
        rightContentPadding = rightContentPadding,
    ) {
        merchantView(
            merchant = merchant,
            listener = appUiListener,
            pagedCarousel = pagedCarousel,
            it = it,
            index = clusterIndex,
        )
      }
  }
}
