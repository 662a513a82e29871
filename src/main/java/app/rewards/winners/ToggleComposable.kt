/*
 * Keeps an enabled flag, one content slot and a flag word, and forwards them to showHeader on each
 * invoke with the composer it receives.
 */
package app.rewards.winners

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart lambda that re-invokes [WinnerPrizeViewsKt.showHeader] with the captured arguments.
 */
class ToggleComposable(private val enabled: Boolean, private val content: @Composable () -> Unit, private val changed: Int) : Function2<Composer, Int, Unit> {
    /**
     * The changed parameter is ignored. Only the captured value, with its lowest bit set, goes
     * through updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val s = updateChangedFlags(this.changed or 1)
        WinnerPrizeViewsKt.showHeader(enabled = enabled, content = content, composer = composer, changed = s)
    }
}
