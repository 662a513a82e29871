/*
 * Restart lambda that re-runs BoostPopupLarge with the arguments captured at construction. It
 * ignores the changed value from the composer and passes the stored flags instead, with the lowest
 * bit set and run through updateChangedFlags.
 */
package app.animation2

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags

class PanelContentLambda(
    val visible: Boolean,
    val progress: Float,
    val active: Boolean,
    val composition: sc.h_2,
    val animation: wc.c_2,
    val onClick: Function0<Unit>,
    val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    var scope: g1.l_2? = null

    override fun invoke(composer: Composer, changed: Int) {
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        BoostPopupLarge(visible, progress, active, composition, animation, onClick, composer, updatedFlags)
    }
}
