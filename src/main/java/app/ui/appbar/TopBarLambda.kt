/*
 * Holds every argument of a TopAppBar call and replays that call when invoked with a composer,
 * ignoring the changed argument it receives. changedBits is forwarded through mj_2.d with its
 * lowest bit set, so 0 goes in as 1 and 6 as 7.
 */
package app.ui.appbar

import app.core.mj_2
import g1.e2_2
import y1.k_2
import zoom.ZoomState

class TopBarLambda(
    val titleContent: g2.a_2,
    val modifier: androidx.compose.ui.g_2,
    val state: ZoomState,
    val containerColor: Long,
    val elevation: Float,
    val environmentLabelContent: Function2<k_2, Int, Unit>,
    val actionsContent: a41.n_2<e2_2, k_2, Int, Unit>,
    val onNavigateBack: Function0<Unit>,
    val navIconContent: Function2<k_2, Int, Unit>,
    val changedBits: Int,
) : Function2<k_2, Int, Unit> {
    override fun invoke(
        composer: k_2,
        changed: Int,
    ) {
        TopAppBar(
            titleContent,
            modifier,
            state,
            containerColor,
            elevation,
            environmentLabelContent,
            actionsContent,
            onNavigateBack,
            navIconContent,
            composer,
            mj_2.d(changedBits or 1),
        )
    }
}
