/*
 * Fills a LazyRow with page-indicator dots. Each dot is a 4.dp box built through n2.g_2.a with
 * CircleShape. The dot whose index equals currentPage takes the theme's selectedIndicator colour,
 * and the others take unselectedIndicator(0.3f).
 */
package app.discover.carousel2

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bones2.AppTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.RectangleShape

/** Two dots; the one at [currentPage] uses the selected colour. */
class CarouselLazyRowContent(private val currentPage: Int) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        // The item count is fixed at 2, whatever the page count. If currentPage is outside 0..1,
        // no dot is drawn as selected.
        p1.items(2) { index ->
            if (index == currentPage) {
                val dotModifier = n2.g_2.a(Modifier.size(4.dp), CircleShape)
                val colors = AppTheme.current().colors
                Box(dotModifier.background(colors.selectedIndicator, RectangleShape))
            } else {
                val dotModifier = n2.g_2.a(Modifier.size(4.dp), CircleShape)
                val colors = AppTheme.current().colors
                // The theme is read separately in each branch, and only the colour differs between
                // them.
                Box(dotModifier.background(colors.unselectedIndicator(0.3f), RectangleShape))
            }
        }
    }
}
