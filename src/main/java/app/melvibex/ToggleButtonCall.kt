/*
 * Keeps the nine arguments of one selectableWithChipNoRipple call, plus its changed and default
 * flag words, and replays that call from invoke on the composer it is handed.
 */
package app.melvibex

import androidx.compose.ui.Modifier
import app.core.mj_2
import c1.q0_2
import g2.a_2
import kotlin.jvm.functions.Function2
import y1.k_2

// Restarts selectableWithChipNoRipple with the arguments it was first called with.
class ToggleButtonCall(modifier: Modifier, interactionSource: f1.k_2, shape: q0_2, enabled: Boolean, selected: Boolean, checked: Boolean, colors: ChipColors, onClick: () -> Unit, content: a_2, changedFlags: Int, defaultFlags: Int) : Function2<k_2, Int, Unit> {
    val modifier = modifier;
    /**
     * interactionSource is an f1.k_2, which is a different type from the y1.k_2 composer even
     * though the simple names match.
     */
    val interactionSource = interactionSource;
    val shape = shape;
    val enabled = enabled;
    val selected = selected;
    val checked = checked;
    val colors = colors;
    val onClick = onClick;
    val content = content;
    val changedFlags = changedFlags;
    val defaultFlags = defaultFlags;
    /**
     * changed is not used. changedFlags gets bit 0 set through mj_2.d, and defaultFlags is passed
     * as stored.
     */
    override fun invoke(composer: k_2, changed: Int) {
        return selectableWithChipNoRipple(
            modifier = modifier,
            interactionSource = interactionSource,
            shape = shape,
            enabled = enabled,
            selected = selected,
            checked = checked,
            colors = colors,
            onClick = onClick,
            content = content,
            composer,
            mj_2.d(changedFlags or 1),
            defaultFlags
        )
    }
}
