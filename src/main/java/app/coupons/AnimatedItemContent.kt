/*
 * Bridges the AnimatedVisibility content slot to a per-item composable. It ignores the visibility
 * scope and calls content with the stored item scope, the element at index in items, and flags
 * masked with 14. An index past the end of items throws.
 */
package app.coupons

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.jvm.internal.Lambda

class AnimatedItemContent(
    private val content: ComposableLambda,
    private val item: LazyItemScope,
    private val items: List<Any>,
    private val index: Int,
    private val flags: Int
) : Lambda<Unit>(3), (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(
        p1: AnimatedVisibilityScope,
        p2: Composer,
        p3: Int
    ) {
        content(
            item,
            items[index],
            p2,
            flags and 14
        )
    }
}
