/*
 * Holds every argument of one OfferCard call, plus its changed flags, so the card can be redrawn
 * when its scope restarts. The colors travel as raw Long values. The incoming changed argument is
 * ignored: only the captured flags reach OfferCard, with bit 0x1 added, so 0x10 becomes 0x11.
 */
package app.offers.ui5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import cards.CardStyle

/**
 * Restart lambda that re-invokes
 * `OfferCard(title, subtitle, textColor, backgroundColor, modifier, style, composer, d)`.
 */
class OfferCardLambda(
    private val title: String,
    private val subtitle: String,
    private val textColor: Long,
    private val backgroundColor: Long,
    private val modifier: Modifier,
    private val style: CardStyle,
    private val changedFlags: Int
) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val d = updateChangedFlags(changedFlags or 0x1)
        OfferCard(title, subtitle, textColor, backgroundColor, modifier, style, composer, d)
    }
}
