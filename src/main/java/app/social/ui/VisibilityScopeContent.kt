/*
 * A composable holder that passes its captured animation scope, modifier and visibility state
 * straight to AnimatedRecordText.
 */
package app.social.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

private class VisibilityScopeContent(
    private val visibilityScope: AnimatedVisibilityScope,
    private val modifier: Modifier,
    private val visibleState: MutableState<Boolean>,
    private val changedFlags: Int
) {
    @Composable
    fun Content() {
        AnimatedRecordText(visibilityScope, modifier, visibleState)
    }
}
