/*
 * Supplies a lazy-list item body that shows a wrapped composable only while animate is true. The
 * content fades in and out over 200 ms and has 16 dp of horizontal padding. The wrapped content
 * reaches the AnimatedVisibility content slot through SignupAbortedTracker case 0, which calls it
 * with the composer it receives.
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

class AnimatedContentItem(
    private val animate: Boolean,
    private val content: ComposableLambda
) : Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // When changed masked with 81 equals 16 and the composer is skipping, the previous output
        // is kept and nothing is rebuilt.
        if (changed and 81 == 16 && composer.skipping) {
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
                    1130040297,
                    true,
                    SignupAbortedTracker(content, 0)
                ),
                composer = composer,
                changed = 200112,
                defaultsSpecified = 16
            )
        }
    }
}
