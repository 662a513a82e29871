/*
 * Click handler for one row that first dismisses, then passes the region at its index to the
 * selection callback.
 */
package bratetix

import app.collection.TitledText

class RegionItemClickAction(
    private val onDismiss: Function0<Unit>,
    private val onRegionSelected: Function1<TitledText, Unit>,
    private val regions: Array<TitledText>,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() {
        onDismiss()
        onRegionSelected(regions[index])
    }
}
