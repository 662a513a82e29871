/*
 * Maps each loading tile to its own index, ignoring the tile.
 */
package app.discover.carousel

import app.offer.OfferTileState

internal object IndexSelector2 : Function2<Int, OfferTileState.LoadingTile, Int> {
  override fun invoke(index: Int, item: OfferTileState.LoadingTile): Int = index
}
