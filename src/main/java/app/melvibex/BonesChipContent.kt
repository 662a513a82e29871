/*
 * Lays out a chip's row body: an optional start slot in a centred box, the main content, then an
 * optional end slot in a centred box, in that order inside the calling RowScope. The packed
 * changed flags captured at construction are split per slot before each slot lambda is called.
 */
package app.melvibex

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.i_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

class BonesChipContent(
    private val startContent: Function2<Composer, Int, Unit>?,
    private val padding: Float,
    private val content: ComposableLambda,
    private val changed: Int,
    private val endContent: Function2<Composer, Int, Unit>?
) : Function3<RowScope, Composer, Int, Unit> {
    override operator fun invoke(
        scaffoldScope: RowScope,
        composer: Composer,
        flags: Int
    ) {
        // Nothing changed since the last composition, so the group can be skipped.
        if ((flags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(-662086064)
            val alignment: Alignment = Alignment.Center
            startContent?.also {
                // Shifting right by 18 and masking with 14 keeps three bits of changed for this
                // slot: if bits 19 to 21 are all set the slot gets 14, and if none are set it gets
                // 0. The end slot uses shift 21 and the main content uses shift 24.
                Box(modifier = i_2.o(Modifier, padding), contentAlignment = alignment, content = {
                    startContent(composer, (changed shr 18) and 14)
                })
            }
            composer.endReplaceableGroup()
            content.invoke(composer, (changed shr 24) and 14)
            endContent?.also {
                Box(modifier = i_2.o(Modifier, padding), contentAlignment = alignment, content = {
                    endContent(composer, (changed shr 21) and 14)
                })
            }
        }
    }
}
