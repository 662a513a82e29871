/*
 * Captures every argument of an animatedVisibility call, so calling it with a composer replays
 * that call. The Int argument is ignored; changed is passed on through updateChangedFlags with bit
 * 0 set, and changedFlags is passed on unchanged.
 */
package app.animation3

import androidx.compose.animation.ExitTransition
import androidx.compose.ui.Modifier
import boxlayout.ScopeState
import functional.TriFunction
import kotlin.jvm.internal.Lambda
import lambdas.ComposableBody
import runtime.ComposerApi
import androidx.compose.runtime.updateChangedFlags

class CrossfadeWrapper(
    val enabled: Boolean,
    val modifier: Modifier,
    val discoverSelection: DiscoverViewSelectionManagerService,
    val enterExit: ExitTransition,
    val label: String,
    content: ComposableBody,
    val changed: Int,
    val changedFlags: Int,
) : Lambda<Unit>(2), (ComposerApi, Int) -> Unit {
    var layoutState: ScopeState? = null
    /**
     * Held under the TriFunction type and cast back to ComposableBody when invoked.
     */
    val content: TriFunction<VisibilityScope, ComposerApi, Int, Unit> = content

    override fun invoke(composer: ComposerApi, unused: Int) {
        VisibilityAnimation.animatedVisibility(
            enabled,
            modifier,
            discoverSelection,
            enterExit,
            label,
            content as ComposableBody,
            composer,
            updateChangedFlags(changed or 0x1),
            changedFlags,
        )
    }
}
