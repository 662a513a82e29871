/*
 * Renders each indexed lazy-list element inside an AnimatedVisibility that fades over 200 ms, has
 * 16 dp of horizontal padding and shows only while animate is true. CouponLazyListBuilder passes
 * it to lazyListScope.items. Each call wraps an AnimatedItemContent, which feeds items[index] to
 * the shared content composable.
 */
package app.coupons

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

class AnimatedItemsContent(
    private val animate: Boolean,
    private val content: ComposableLambda,
    private val items: List<Any>
) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        item: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var flags = changed
        // If the caller left the item-scope bits under mask 14 unset, composer.changed(item) fills
        // them in: 4 when the scope differs from the last composition and 2 when it is the same.
        if (changed and 14 == 0) {
            flags = changed or if (composer.changed(item)) 4 else 2
        }
        // The index bits under mask 112 are filled the same way, with 32 for a new index and 16
        // for the same one. An unchanged scope and index therefore add 2 + 16 = 18 toward the 146
        // that the skip test below requires.
        if (changed and 112 == 0) {
            flags = flags or if (composer.changed(index)) 32 else 16
        }
        if (flags and 731 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AnimatedVisibility(
                visible = animate,
                modifier = Modifier.padding(horizontal = 16.dp),
                enter = fadeIn(tween(200)),
                exit = fadeOut(tween(200)),
                label = null,
                content = composableLambda(
                    composer,
                    229424571,
                    true,
                    AnimatedItemContent(
                        content = content,
                        item = item,
                        items = items,
                        index = index,
                        flags = flags
                    )
                ),
                composer = composer,
                changed = 200112,
                defaultsSpecified = 16
            )
        }
    }
}
