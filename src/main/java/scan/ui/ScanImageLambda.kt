package scan.ui

import androidx.compose.ui.Modifier
import app.core.StackTraceDeduper

/** Invokes [ScanImage] again with the captured modifier and changed flags. */
class ScanImageLambda(
    @JvmField val modifier: Modifier,
    @JvmField val changed: Int
) : (y1.k_2, Int) -> Unit {
    override fun invoke(composer: y1.k_2, changedFlags: Int) {
        // Bit 1 forces the value to be read again. The updated flags are then passed on to
        // ScanImage.
        val updatedFlags = StackTraceDeduper.updateChangedFlags(changed or 1)
        ScanImage(modifier, composer, updatedFlags)
    }
}
