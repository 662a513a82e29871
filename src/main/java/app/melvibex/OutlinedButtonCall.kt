/*
 * Stores all eleven arguments of one selectableChip call together with two flag words, so invoke
 * can repeat that call on whatever composer it is given.
 */
package app.melvibex

import androidx.compose.ui.Modifier
import app.tokens.ColorToken
import app.core.mj_2
import kotlin.jvm.functions.Function2
import y1.k_2

// Restarts selectableChip with the arguments it was first called with.
class OutlinedButtonCall(modifier: Modifier, colors: ChipColors, checkedBackgroundColor: ColorToken, pressedColor: ColorToken, borderColor: ColorToken, enabled: Boolean, selected: Boolean, checked: Boolean, leadingIcon: ((k_2, Int) -> Unit), content: ((k_2, Int) -> Unit), trailingIcon: ((k_2, Int) -> Unit), changedFlags: Int, extraChangedFlags: Int) : Function2<k_2, Int, Unit> {
    val modifier = modifier;
    val colors = colors;
    val checkedBackgroundColor = checkedBackgroundColor;
    val pressedColor = pressedColor;
    val borderColor = borderColor;
    val enabled = enabled;
    val selected = selected;
    val checked = checked;
    val leadingIcon = leadingIcon;
    val content = content;
    val trailingIcon = trailingIcon;
    val changedFlags = changedFlags;
    /**
     * extraChangedFlags is passed as selectableChip's second flags word. Unlike changedFlags, it
     * goes through mj_2.d without bit 0 being set.
     */
    val extraChangedFlags = extraChangedFlags;
    /**
     * The changed argument is not used; every input comes from the stored fields.
     */
    override fun invoke(composer: k_2, changed: Int) {
        return selectableChip(
            modifier = modifier,
            colors = colors,
            checkedBackgroundColor = checkedBackgroundColor,
            pressedColor = pressedColor,
            borderColor = borderColor,
            enabled = enabled,
            selected = selected,
            checked = checked,
            leadingIcon = leadingIcon,
            content = content,
            trailingIcon = trailingIcon,
            composer,
            mj_2.d(changedFlags or 1),
            mj_2.d(extraChangedFlags)
        )
    }
}
