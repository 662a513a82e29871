/*
 * Calls CollapsingScaffold again with every argument captured at construction, so the composer can
 * rerun that call through this two-argument lambda. Only the two masks go through
 * ChangedFlags.update; flags2 is handed on as stored.
 */
package app.collapsing

import androidx.compose.ui.Modifier
import app.ui.state2.CollapsingAppBarState
import changeflags.ChangedFlags
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import ui.systembar.TransactionHelper

/**
 * Restarts [CollapsingScaffold] with the captured arguments.
 */
class TabRowComposable(
    private val modifier: Modifier,
    private val state: CollapsingAppBarState,
    private val tabRowState: TransactionHelper,
    private val topContentPadding: Float,
    private val statusBarHeight: Float,
    private val includeStatusBar: Boolean,
    private val includeNavBar: Boolean,
    private val header: ComposableLambda,
    private val tabs: ComposableLambda,
    private val body: ComposableLambda,
    private val footer: ComposableLambda,
    private val flags: Int,
    private val flags1: Int,
    private val flags2: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override operator fun invoke(
        composer: Composer,
        isExpandedTab: Int
    ) {
        // Bit 0 is set on the first mask before the update, so flags 0x10 enters as 0x11; flags1
        // enters unchanged.
        val changed = ChangedFlags.update(flags or 1)
        val changed1 = ChangedFlags.update(flags1)
        // Arguments follow CollapsingScaffold's positional order, with the composer placed before
        // the three masks.
        CollapsingScaffold(
            modifier,
            state,
            tabRowState,
            topContentPadding,
            statusBarHeight,
            includeStatusBar,
            includeNavBar,
            header,
            tabs,
            body,
            footer,
            composer,
            changed,
            changed1,
            flags2
        )
    }
}
