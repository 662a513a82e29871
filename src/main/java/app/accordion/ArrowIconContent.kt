/*
 * Lazy-item callback that draws a zero-sized DividerLine with DividerModifier. Its placement
 * inside the item scope is animated with the FiniteAnimationSpec stored in painter. Skipping
 * follows the same flag rules as the other item callbacks.
 */
package app.accordion

import androidx.compose.animation.core.FiniteAnimationSpec
import functions.Callback3
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.lazy.LazyItemScope
import material.DividerLine
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.IntOffset

/**
 * Default divider shown after an accordion section. Its placement changes are animated
 * with [painter].
 *
 * @see accordionItem
 */
class ArrowIconContent(
    @JvmField val painter: FiniteAnimationSpec<IntOffset>
) : Lambda<Unit>(3), Callback3<LazyItemScope, Composer, Int, Unit> {

    override fun call(
        scope: LazyItemScope,
        composer: Composer,
        flags: Int
    ) {
        var f = flags
        if ((f and 0xe) == 0) f = f or
                if (composer.changed(scope)) 4 else 2

        // Recomposes unless the masked flags equal 18 and the composer is skipping. A changed
        // scope, recorded as 4, always redraws.
        if ((f and 0x5b) == 18 && composer.skipping()) composer.skipToGroupEnd()
        else {
            // The divider's modifier is built on each composition from the current scope, so its
            // placement animation follows that scope.
            DividerLine.draw(0.0f, 0.0f, 0, 14, 0L, scope.animateItemPlacement(DividerModifier, painter), composer)
        }
    }
}
