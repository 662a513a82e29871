/*
 * Function object that captures every argument of one BoostTierBanner call and repeats that call
 * with whichever composer invokes it. The Int passed to invoke is ignored; the captured changed
 * value, with its lowest bit set and run through spreadBits, becomes the banner's changed flags.
 */
package app.boost.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.boost3.BoostTier
import updateChangedFlags
import app.style.ColorValue
import androidx.compose.runtime.updateChangedFlags

class ComposableParamsLambda(
    private val label: String,
    private val secondaryText: String,
    private val tier: BoostTier,
    private val modifier: Modifier,
    private val iconSize: Int,
    private val secondaryAlpha: Float,
    private val tertiaryNumber: Int?,
    private val secondarySize: ColorValue,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, value: Int) {
        // Example: a stored 4 becomes 5 before spreadBits, while a stored 5 stays 5.
        val changedFlags: Int = spreadBits(changed or 1)
        BoostTierBanner(
            label = label,
            secondaryText = secondaryText,
            tier = tier,
            modifier = modifier,
            iconSize = iconSize,
            secondaryAlpha = secondaryAlpha,
            tertiaryNumber = tertiaryNumber,
            secondarySize = secondarySize,
            composer = composer,
            changed = changedFlags
        )
    }
}
