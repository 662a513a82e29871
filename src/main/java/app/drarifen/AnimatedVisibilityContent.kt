/*
 * Wraps PlayDisclaimer in a callable object that holds its toggle action and expanded flag, so it
 * can be invoked later with an AnimatedVisibilityScope as composable content.
 */
package app.drarifen

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedVisibilityScope
import phoneverification.ui.ToggleActionReference

class AnimatedVisibilityContent(
    val toggleAction: ToggleActionReference,
    val isExpanded: Boolean,
    val changed: Int
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        PlayDisclaimer(
            toggleAction = toggleAction,
            modifier = null,
            isExpanded = isExpanded
        )
    }
}
