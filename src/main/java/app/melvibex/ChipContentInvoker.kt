/*
 * Each field is kept exactly as the constructor received it. invoke ignores its own changed
 * argument and rebuilds the call from these fields alone.
 */
package app.melvibex

import androidx.compose.ui.Modifier
import app.core.mj_2
import g2.a_2
import kotlin.jvm.functions.Function2
import y1.k_2

// Restarts iconChip with the arguments it was first called with.
class ChipContentInvoker(modifier: Modifier, strokeWidth: Float, colors: ChipColors, leadingIcon: ((k_2, Int) -> Unit), content: a_2, trailingIcon: ((k_2, Int) -> Unit), changedFlags: Int, defaultFlags: Int) : Function2<k_2, Int, Unit> {
    val modifier = modifier;
    val strokeWidth = strokeWidth;
    val colors = colors;
    val leadingIcon = leadingIcon;
    val content = content;
    val trailingIcon = trailingIcon;
    val changedFlags = changedFlags;
    val defaultFlags = defaultFlags;
    override fun invoke(composer: k_2, changed: Int) {
        // changedFlags gets bit 0 set before it passes through mj_2.d, while defaultFlags is
        // passed as stored.
        return iconChip(modifier, strokeWidth, colors, leadingIcon, content, trailingIcon, composer, mj_2.d(changedFlags or 1), defaultFlags);
    }
}
