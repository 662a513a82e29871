/*
 * Replays a renderTabRow call for the stored state and tab handler as a restart lambda, setting
 * the low bit of the stored flags and spreading them before each call; the incoming changed value
 * is ignored.
 */
package app.lorritec.chart

import androidx.compose.runtime.Composer
import composeutil.ComposeUtils
import app.syvenor.TabSelectionHandler
import app.network5.PointsState
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that re-invokes renderTabRow with updated flags.
 */
class SectionContent(
    val state: PointsState.Success,
    val onAction: TabSelectionHandler,
    val flags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        LorriTecTabRowKt.renderTabRow(
            state, onAction, composer,
            ComposeUtils.spreadBits(flags or 1),
        )
    }
}
