/*
 * Re-enters renderBillboardCard with the arguments it was built with when that function's restart
 * scope is recomposed.
 */
package app.offers.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.offers.model.SpecialtyCardState

/** Restart lambda for [renderBillboardCard]. */
class BillboardCardScreenLambda(
    val state: SpecialtyCardState.BillboardCard,
    val verticalScrollState: h1.g0_2,
    val impressionViewKey: String,
    val modifier: Modifier,
    val onClick: () -> Unit,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) {
        val c0 = composer
        // The original changed flags, not the computed dirty ones, are sent on with the lowest bit
        // set, which the skip test needs clear.
        renderBillboardCard(
            state,
            verticalScrollState,
            impressionViewKey,
            modifier,
            onClick,
            c0,
            updateChangedFlags(changed or 1),
        )
    }
}
