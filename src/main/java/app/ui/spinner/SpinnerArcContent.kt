/*
 * Packages a modifier, color and stroke width as a composable content lambda that draws the
 * rotating spinner with them when invoked.
 */
package app.ui.spinner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal class SpinnerArcContent(
    private val modifier: Modifier,
    private val color: Color,
    private val strokeWidth: Float,
) : (@Composable () -> Unit) {
    @Composable
    override fun invoke() {
        RotatingSpinner(strokeWidth, color, modifier)
    }
}
