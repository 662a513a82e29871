/*
 * Writes the chosen feed tab into the view model's selectedMetric state.
 */
package app.syvenor

import app.points.FeedTab
import lorvivio.LorriTecViewModel

class TabSelectionHandler(
    val receiver: LorriTecViewModel,
) : Function1<FeedTab, Unit> {
    override fun invoke(newTab: FeedTab) {
        receiver.selectedMetric.value = newTab
    }
}
