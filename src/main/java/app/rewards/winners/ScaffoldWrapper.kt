/*
 * Stores three composable slots (the middle one nullable), a modifier and two flag words. On each
 * invoke it forwards all of them to LabeledColumn, using the composer it is given rather than one
 * it captured.
 */
package app.rewards.winners

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart lambda that re-invokes [WinnerPrizeViewsKt.LabeledColumn] with the captured arguments.
 */
class ScaffoldWrapper(private val header: @Composable () -> Unit, private val content: (@Composable () -> Unit)?, private val footer: @Composable () -> Unit, private val modifier: Modifier, private val changed: Int, private val changedMask: Int) : Function2<Composer, Int, Unit> {
    /**
     * The parameter named changed shadows the field and is unused. this.changed, with its lowest
     * bit set, goes through updateChangedFlags, while changedMask passes through as stored.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val s = updateChangedFlags(this.changed or 1)
        WinnerPrizeViewsKt.LabeledColumn(header, content, footer, modifier, composer, s, changedMask)
    }
}
