/*
 * Fills a lazy row with a fixed count of 20 placeholder cells, keyed by index and all sized from
 * one float.
 */
package app.discover.carousel

import androidx.compose.foundation.lazy.LazyListScope
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class LazyRowContent(private val spacing: Float) : Lambda(1), Function1<LazyListScope, Unit> {

    override fun invoke(lazyRow: LazyListScope) {
        // ToIntConverter turns each index into its key, so the keys are 0 through 19.
        lazyRow.items(
            count = 20,
            key = ToIntConverter,
            itemContent = PlaceholderItem(spacing),
        )
    }
}
