/*
 * Draws the content first and then a full-area rectangle of the given color, so the color covers
 * the content.
 */
package app.offers.ui5

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class DrawColorLambda(val color: Color) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        drawScope.drawContent()
        drawScope.drawRect(
            color = color
        )
    }

}
