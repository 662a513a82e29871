package scan.ui3

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.ui.geometry.Offset
import app.dailyreward.GameViewModel
import viewmodels.ScantronViewModel

// Shared function object: kind 0 forwards a drag to a ScantronViewModel,
// any other kind computes the starting offset of a list item for a GameViewModel.
class ScantronDragAdapter(
    private val receiver: Any,
    private val kind: Int
) : (Any?) -> Any? {

    /**
     * The casts assume the kind matches the receiver type: kind 0 needs a ScantronViewModel and an
     * Offset, and any other kind needs a GameViewModel.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                (receiver as ScantronViewModel).onDrag(value as Offset)
                // Returns Unit so kind 0 still meets the nullable Any result type.
                return Unit
            }
            else -> {
                val gameViewModel = receiver as GameViewModel
                val lazyListItemInfo = value as LazyListItemInfo?
                if (lazyListItemInfo != null) {
                    // Example: index 3 with itemSize 100 and an a() of 40 gives 260.
                    return lazyListItemInfo.index * gameViewModel.itemSize - lazyListItemInfo.a()
                }
                // A null item gives null instead of an offset.
                return null
            }
        }
    }
}
