package app.boost.ui

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlin.jvm.internal.Ref

// Draws the toggle label only once the body text has at least [maxLines] lines.
class VisibleLineDrawer(
    private val lineCount: Ref.IntRef,
    private val maxLines: Int,
) : (ContentDrawScope) -> Unit {

    /**
     * Runs in the draw phase, so it sees the count written by the latest layout. The label keeps
     * its layout space even when not drawn.
     */
    override fun invoke(drawScope: ContentDrawScope) {
        // Equal counts draw. For example 3 lines with maxLines 3 still shows the label.
        if (lineCount.element >= maxLines) {
            drawScope.drawContent()
        }
    }
}
