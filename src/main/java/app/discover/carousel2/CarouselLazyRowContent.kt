package app.discover.carousel2

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bones2.AppTheme

/** Two dots; the one at [currentPage] uses the selected colour. */
class CarouselLazyRowContent(private val currentPage: Int) : (LazyListScope) -> Unit {
    /**
     * Emits exactly two dot items; a currentPage outside 0..1 leaves both dots unselected.
     */
    override fun invoke(p1: LazyListScope) {
        p1.items(2) { index ->
            if (index == currentPage) {
                // Both branches build the same 4.dp dot and differ only in background colour.
                val dotModifier = n2.g_2.a(androidx.compose.foundation.layout.i_2.o(Modifier, 4.dp), n1.g_2.a)
                val colors = AppTheme.current().colors
                g1.j_2.a(dotModifier.background(colors.selectedIndicator, q2.p1_2.a))
            } else {
                val dotModifier = n2.g_2.a(androidx.compose.foundation.layout.i_2.o(Modifier, 4.dp), n1.g_2.a)
                val colors = AppTheme.current().colors
                // Unselected dots use the indicator colour at 0.3f, dimmer than the selected one.
                g1.j_2.a(dotModifier.background(colors.unselectedIndicator(0.3f), q2.p1_2.a))
            }
        }
    }
}
