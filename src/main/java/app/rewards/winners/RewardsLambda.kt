package app.rewards.winners

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.pointicon.TextComponent
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart lambda: [kind] 0 re-invokes the empty action button with [payload] as its modifier,
 * any other kind draws [payload] as text.
 */
class RewardsLambda(private val flags: Int, private val kind: Int, private val payload: Any?) : Function2<Composer, Int, Unit> {
    /**
     * Each branch casts payload to the type its callee expects, so a kind that does not match the
     * payload throws ClassCastException.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The lowest bit is always set before the flags are spread and passed on.
                val s = updateChangedFlags(flags or 1)
                WinnerPrizeViewsKt.EmptyActionButton(payload as Modifier, composer, s)
            }
            else -> {
                // This keeps bits 4 to 6 of flags and moves them down to bits 1 to 3; for example
                // 80 shr 3 is 10, and 10 and 14 is 10.
                val s = flags shr 3 and 14
                TextComponent(text = payload as String, composer = composer, changed = s)
            }
        }
    }
}
