/*
 * Callable that runs BoostContent again with the composer it is given, ignoring its Int argument
 * and forcing the stored flags' lowest bit on.
 */
package app.boost.ui

import androidx.compose.runtime.Composer
import updateChangedFlags
import androidx.compose.runtime.updateChangedFlags

class ChangedBitsLambda(
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, value: Int) {
        BoostContent(spreadBits(changed or 1), composer)
    }
}
