/*
 * Key selector for loading tiles that uses only their list position.
 */
package app.discover.carousel

import app.offer.OfferTileState

internal val IndexOnlyKeySelector: (Int, OfferTileState.LoadingTile) -> Int = { index, _ -> index }
