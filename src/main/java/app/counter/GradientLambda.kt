/*
 * Wraps a saved start and end character, modifier and changed mask in a Composer function that
 * renders DigitFlip with them.
 */
package app.counter

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class GradientLambda(
    private val start: Char,
    private val end:Char,
    private val modifier:Modifier,
    private val changed: Int,
):Function2<Composer, Int, Unit>{

    override fun invoke(c: Composer, k: Int) {
        DigitFlip(
            start,
            end,
            modifier,
            c,
            updateChangedFlags(changed or 1)
        )
    }
}
