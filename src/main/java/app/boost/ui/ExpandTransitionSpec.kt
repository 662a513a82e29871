/*
 * Supplies the content transform for a Boolean-keyed AnimatedContent: the incoming content fades
 * in while the outgoing content fades out, each over 500 ms.
 */
package app.boost.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

val ExpandTransitionSpec: AnimatedContentTransitionScope<Boolean>.() -> ContentTransform = {
    fadeIn(animationSpec = tween(500)).togetherWith(
        fadeOut(animationSpec = tween(500))
    )
}
