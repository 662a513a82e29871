/*
 * A text layout callback that stores each laid-out text size, in pixels, in a shared MutableState
 * so its owner can read the size.
 */
package app.boost.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.IntSize

internal class TextStateLambda(
    private val state: MutableState<IntSize>
) : (TextLayoutResult) -> Unit {
    override fun invoke(layoutResult: TextLayoutResult) {
        state.value = layoutResult.size
    }
}
