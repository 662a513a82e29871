/*
 * Measures and places the top bar's four slots. Each slot is composed through scope.C under a
 * string key, and its first result is measured with b0. A slot that produces nothing counts as 0
 * in every sum. The nav and actions results set guards that shrink the title's room, and the final
 * size goes to m0_2.J0 together with an AppBarLayoutBlock holding every result.
 */
package app.ui.appbar

import app.types.m0_2
import app.types.q1_2
import g1.e2_2
import navigation.NavIconLambda
import y1.k_2
import zoom.ZoomState

class TopBarMeasureLambda(
    val changedBits: Int,
    val actionsContent: a41.n_2<e2_2, k_2, Int, Unit>,
    val titleContent: g2.a_2,
    val onNavigateBack: Function0<Unit>,
    val navIconContent: Function2<k_2, Int, Unit>,
    val environmentLabelContent: Function2<k_2, Int, Unit>,
    val state: ZoomState,
) : Function2<q1_2, f4.b_2, Any> {
    override fun invoke(
        scope: q1_2,
        constraints: f4.b_2,
    ): Any {
        // gutterPx holds constraints.a, and it is the only constraint value passed on to each slot
        // and to the final size.
        val gutterPx = constraints.a
        val changed = changedBits

        val navPlaceable =
            scope.C(
                "navIcon",
                g2.a_2(
                    726952166,
                    true,
                    NavIconLambda(
                        state,
                        navIconContent,
                        onNavigateBack,
                        changed,
                        1,
                    ),
                ),
            )
                .firstOrNull()
                ?.let { width ->
                    width.b0(f4.b_2.b(gutterPx, 0, 0, 0, 0, 10))
                }
        val actionsPlaceable =
            scope.C(
                "actions",
                g2.a_2(-173112610, true, AppBarContentBlock(actionsContent, changed)),
            )
                .firstOrNull()
                ?.let { width ->
                    width.b0(f4.b_2.b(gutterPx, 0, 0, 0, 0, 10))
                }
        // Each guard is the slot's a field, or 0 when the slot produced nothing, plus
        // scope.l0(4f); with a = 48 and l0 returning 12, the guard is 60.
        val navGuardPx = (navPlaceable?.a ?: 0) + scope.l0(4f)
        val actionsGuardPx = (actionsPlaceable?.a ?: 0) + scope.l0(4f)
        val titlePlaceable =
            scope.C(
                "title",
                g2.a_2(1920518365, true, ContentSlotLambda(titleContent, changed, 0)),
            )
                .firstOrNull()
                ?.let { width ->
                    val availableWidth =
                        f4.b_2.i(gutterPx) - navGuardPx - actionsGuardPx
                    val maxTitleWidth = if (availableWidth < 0) 0 else availableWidth
                    width.b0(f4.b_2.b(gutterPx, 0, maxTitleWidth, 0, 0, 8))
                }

        // The environment label is measured but left out of containerHeight.
        val environmentPlaceable =
            scope.C(
                "environmentLabel",
                g2.a_2(
                    -906893343,
                    true,
                    HowItWorksLambda(
                        changedBits = changed,
                        mode = 0,
                        content = environmentLabelContent,
                    ),
                ),
            )
                .firstOrNull()
                ?.let { width -> width.b0(f4.b_2.b(gutterPx, 0, 0, 0, 0, 10)) }
        // The height is the largest b field of nav, actions and title, so 48, 40 and 56 give 56.
        val containerHeight =
            maxOf(
                navPlaceable?.b ?: 0,
                maxOf(actionsPlaceable?.b ?: 0, titlePlaceable?.b ?: 0),
            )
        val bottomPadPx = scope.l0(4f)
        return m0_2.J0(
            scope,
            f4.b_2.i(gutterPx),
            containerHeight,
            AppBarLayoutBlock(
                navPlaceable,
                bottomPadPx,
                containerHeight,
                environmentPlaceable,
                navGuardPx,
                actionsPlaceable,
                gutterPx,
                actionsGuardPx,
                scope,
                titlePlaceable,
            ),
        )
    }
}
