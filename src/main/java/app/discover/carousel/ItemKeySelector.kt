/*
 * Key selector for loaded tiles that uses each tile's id.
 */
package app.discover.carousel

import app.offer.OfferTileState

internal val ItemKeySelector: (Int, OfferTileState.SuccessTile) -> String = { _, item -> item.id }
