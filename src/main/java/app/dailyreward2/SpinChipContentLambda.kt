/*
 * Emits ComposableWrapperSheet for the spin chip slot, passing the stored elevation and corner
 * size, a plain Modifier, and sheetState as its enabled argument. The stored changed word comes
 * from the caller. Three bit ranges of it are shifted and masked into the sheet call's flag
 * argument, together with a constant.
 */
package app.dailyreward2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Content of the daily reward spin chip slot.
 */
class SpinChipContentLambda(
    val elevation: Float,
    val cornerSize: Float,
    val changed: Int,
    val sheetState: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val flags = this.changed
            val enabled = sheetState
            ComposableWrapperSheet(
                elevation,
                cornerSize,
                modifier,
                enabled,
                composer,
                (flags shr 12 and 0xe) or 0x180 or (flags shr 6 and 0x70) or (flags shl 3 and 0x1c00),
            )
        }
    }
}
