/*
 * Shows the reaction overlay with a click action that finishes the given transition state.
 */
package app.social.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

@Composable
fun ReactionStateContent(
    visibilityScope: AnimatedVisibilityScope,
    visible: MutableState<Boolean>,
    scope: CoroutineScope,
    state: MutableTransitionState<Boolean>,
    onAnimationEnd: () -> Unit,
) {
    // Variant 0 of ClickAction makes each click launch finishTransition(state, onAnimationEnd) in
    // scope.
    ReactionOverlay(visibilityScope, visible, ClickAction(scope, state, onAnimationEnd, 0))
}
