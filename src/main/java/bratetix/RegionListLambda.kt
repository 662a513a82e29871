/*
 * Implements a single (Any?) -> Unit whose behaviour depends on variant. Variant 0 takes a
 * LazyListScope and adds one item per region. Any other value takes LayoutCoordinates, stores the
 * bottom edge in a MutableIntState and reports it to a listener. Every constructor argument is
 * cast inside invoke, so callers must pass the types the chosen variant expects, or a
 * ClassCastException is thrown.
 */
package bratetix

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import app.collection.TitledText
import collection.brands.CollectionCallbackLambda
import app.ui.offset.BottomOffsetListener
import app.ui.zoom.CarouselAlphaState
import java.io.Serializable
import kotlin.jvm.internal.Ref

// Shared body of two lambdas: variant 0 fills the region list, any other variant tracks a layout's bottom edge.
class RegionListLambda(
    private val call: Serializable,
    private val callback: Any?,
    private val extra: Any?,
    private val variant: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?) {
        when (variant) {
            0 -> {
                val scope = input as LazyListScope
                val regions = call as Array<TitledText>
                val length: Int = regions.size
                val key = CollectionCallbackLambda(regions, 2)
                val onRegionSelected = extra as Function1<TitledText, Unit>
                val onDismiss = callback as Function0<Unit>
                val itemContent = RegionItemsContent(regions, onDismiss, onRegionSelected)
                // Every item reuses one RegionItemsContent, passing its own LazyItemScope receiver
                // and index.
                scope.items(length, key) { index -> itemContent(this, index) }
            }
            else -> {
                val coordinates = input as LayoutCoordinates
                // Root-relative bottom is truncated by toInt, so 412.8 becomes 412.
                val bottom = coordinates.boundsInRoot().bottom.toInt()
                (callback as MutableIntState).intValue = bottom
                val listener = (call as Ref.ObjectRef<BottomOffsetListener?>).element
                // Without a listener, only the int state is updated.
                if (listener != null) {
                    // The offset is only reported while the carousel is visible.
                    if ((extra as CarouselAlphaState).alpha.value > 0.0f) {
                        listener.onOffsetChanged(bottom)
                    } else {
                        listener.onOffsetChanged(0)
                    }
                }
            }
        }
    }
}
