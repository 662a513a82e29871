/*
 * Builds keys the same way as for brand cards, but from a search item's index and id.
 */
package app.search

import app.search3.SearchItem

internal class ItemKeyFactory : Function2<Int, SearchItem, Any> {
    override fun invoke(index: Int, item: SearchItem): Any {
        return com.google.firebase.messaging.v_2.b(index, item.id, "_")
    }
}
