/*
 * Holds the arguments of one ChartCell call so ChartCell can be run later as a function taking a
 * composer and a changed value.
 */
package app.address.form

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.bones2.TextStyle2

class ChartCellLambda(
    val modifier: Modifier,
    val text: String,
    val textStyle: TextStyle2,
    val changedFlags: Int,
) : Function2<Any?,Int,Unit> {
    /**
     * The changed argument passed in is not used; the flags come from changedFlags with the low
     * bit set, then go through updateChangedFlags.
     */
    override operator fun invoke(composer: Any?, changed: Int) = ChartCell(
        modifier = modifier,
        text = text,
        textStyle = textStyle,
        `$composer` = composer,
        `$changed` = updateChangedFlags(
            flags = changedFlags or 0b0001
        )
    )
}
