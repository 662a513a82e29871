/*
 * Forwards each BrandEvent to BrandSearchViewModel.trackSearchResultEvent and returns Unit.
 */
package app.search

import app.brandsearch.BrandSearchViewModel
import search.state.BrandEvent

public class SearchRequestRef(private val receiver: BrandSearchViewModel) : Function1<BrandEvent, Unit> {
    public override fun invoke(event: BrandEvent) {
        (receiver.trackSearchResultEvent(event))
    }
}
