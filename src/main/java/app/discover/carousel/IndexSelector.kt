/*
 * Maps a shelf entry to its position and ignores the entry itself.
 */
package app.discover.carousel

import app.offers2.ShelfEntry

internal object IndexSelector : (Int, ShelfEntry) -> Int {
    override fun invoke(index: Int, unused: ShelfEntry): Int = index
}
