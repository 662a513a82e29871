/*
 * Restartable composable lambda that calls YAxisLabel again with its captured modifier, index,
 * enabled flag and style.
 */
package app.lorritec.chart

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.updateChangedFlags

class PointIconLabelLambda(
    val modifier: Modifier,
    val index: Int,
    val enabled: Boolean,
    val style: Int,
    val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // ORs in the lowest bit before updateChangedFlags normalizes the captured flags, and the
        // incoming changed value is ignored.
        val changedFlags = updateChangedFlags(changedFlags or 1)
        YAxisLabel(modifier, index, enabled, style, composer, changedFlags)
    }
}
