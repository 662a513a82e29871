/*
 * Replays one surface call with the captured arguments so the chip can be composed again; the Int
 * passed to invoke is ignored, and the stored changed value, with its lowest bit set, goes through
 * updateChangedFlags instead.
 */
package app.melvibex

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

class BonesChipInvoker(
    private val modifier: Modifier,
    private val backgroundColor: Long,
    private val textColor: Long,
    private val borderColor: Long,
    private val content: ComposableLambda,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, value: Int) {
        surface(modifier, backgroundColor, textColor, borderColor, content, composer, updateChangedFlags(changed or 1))
    }
}
