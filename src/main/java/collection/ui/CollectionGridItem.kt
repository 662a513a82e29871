/*
 * Lays out a grid of collection brands inside one lazy list item. renderItem reads the screen
 * width and density and obtains grid state, then hands them, with the items, the content slot and
 * the click navigation, to GridMeasurePolicy, which does the measuring for a SubcomposeLayout.
 */
package collection.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import app.collections.CollectionBrand
import app.types.BrandCardImpressionState
import com.lanlevan.lanlevan.collection.views.fragments.BrandDetailsNavigation

class CollectionGridItem(
    private val items: List<CollectionBrand>,
    private val content: @Composable (BrandCardImpressionState, @Composable () -> Unit) -> Unit,
    private val onItemClick: BrandDetailsNavigation
) {
    @Composable
    fun renderItem(scope: LazyItemScope) {
        // The policy gets the screen width in dp, not the incoming constraints, to work from.
        val screenWidthDp = LocalConfiguration.current.screenWidthDp
        val density = LocalDensity.current
        val gridState = rememberGridState()

        SubcomposeLayout(
            measurePolicy = GridMeasurePolicy(
                density = density,
                items = items,
                gridState = gridState,
                screenWidthDp = screenWidthDp,
                content = content,
                onItemClick = onItemClick
            )
        )
    }
}
