/*
 * Supplies the AnimatedContent transition: the outgoing content fades out while the incoming
 * content fades in, and each fade lasts 100 ms.
 */
package app.addtohome

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith

/**
 * It ignores the scope it receives, so every content change gets the same cross-fade, whatever the
 * initial and target states are.
 */
object AnimatedContentTransitionSpec : Function1<AnimatedContentTransitionScope<*>, ContentTransform> {
    override fun invoke(animatedContentScope: AnimatedContentTransitionScope<*>): ContentTransform {
        return fadeIn(animationSpec = tween(durationMillis = 100)) togetherWith
            fadeOut(animationSpec = tween(durationMillis = 100))
    }
}
