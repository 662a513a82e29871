/*
 * A text-layout callback that copies each laid-out text's pixel size into a shared state; it
 * records the toggle label's size in ExpandableText.
 */
package app.boost.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.IntSize

class LayoutResultListener(
    private val layoutResult: MutableState<IntSize?>,
) : (TextLayoutResult) -> Unit {

    override fun invoke(textLayout: TextLayoutResult) {
        layoutResult.value = textLayout.size
    }
}
