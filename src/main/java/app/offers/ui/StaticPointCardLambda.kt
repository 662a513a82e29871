/*
 * Re-enters renderStaticPointCard with its stored arguments when that function's restart scope is
 * recomposed.
 */
package app.offers.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import receiptdetail.animation.PointLabel

/** Restart lambda for [renderStaticPointCard]. */
class StaticPointCardLambda(
    val imageUrl: String?,
    val title: String,
    val points: PointLabel,
    val modifier: Modifier,
    val subtitle: String?,
    val count: Int?,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) {
        val localC = composer
        // renderStaticPointCard has no skip test, so it always redraws; the stored flags, with the
        // lowest bit set, still feed the slots it forwards to its inner calls.
        renderStaticPointCard(
            imageUrl,
            title,
            points,
            modifier,
            subtitle,
            count,
            localC,
            updateChangedFlags(changed or 1),
        )
    }
}
