/*
 * Adapts BrandSearchViewModel.remoteResultEvent to a (position, item) function and returns
 * whatever that call returns.
 */
package app.search

import app.brandsearch.BrandSearchViewModel
import app.search3.SearchItem

public class BrandImpressionRef(private val receiver: BrandSearchViewModel) : Function2<Int, SearchItem, Any?> {
    public override fun invoke(position: Int, item: SearchItem): Any? {
        return (receiver.remoteResultEvent(position, item))
    }
}
