/*
 * Emits the top bar's layout. It builds a modifier, keeps one TopBarMeasureLambda stored in the
 * composer across calls, and hands both to l1_2.a. It sits under TopBarThemedLambda and above
 * TopBarMeasureLambda in a chain of wrappers that carry the same seven fields.
 */
package app.ui.appbar

import app.types.l1_2
import app.types.q1_2
import g1.e2_2
import y1.k_2
import zoom.ZoomState

class TopBarLayoutLambda(
    val changedBits: Int,
    val actionsContent: a41.n_2<e2_2, k_2, Int, Unit>,
    val titleContent: g2.a_2,
    val onNavigateBack: Function0<Unit>,
    val navIconContent: Function2<k_2, Int, Unit>,
    val environmentLabelContent: Function2<k_2, Int, Unit>,
    val state: ZoomState,
) : Function2<k_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: k_2,
        changed: Int,
    ) {
        if ((changed and 0xb) == 2 && composer.j()) {
            composer.G()
        } else {
            val resolvedModifier =
                androidx.compose.foundation.layout.i_2.i(
                    androidx.compose.foundation.layout.i_2.e(
                        androidx.compose.ui.g_2.a_2.b,
                        1f,
                    ),
                    56f,
                    0f,
                    2,
                )
            // These six keys decide whether the stored measure policy is reused; changedBits is
            // not among them, so a new changedBits alone keeps the old policy.
            val keys = arrayOf<Any?>(
                state,
                navIconContent,
                onNavigateBack,
                actionsContent,
                titleContent,
                environmentLabelContent,
            )
            // Reuses the remembered measure policy unless one of the keys changed
            composer.w(-568225417)
            var invalid = false
            // Kotlin's Boolean or does not short-circuit, so composer.L is called for all six keys
            // on every pass, even once invalid is true.
            for (index in 0 until 6) {
                invalid = invalid or composer.L(keys[index])
            }
            var measure = composer.x()
            // A new policy is built when any key reported true or when the stored value is the
            // k_2.a_2.a sentinel, and composer.q stores it for later passes.
            if (invalid || measure === k_2.a_2.a) {
                val measurePolicy = TopBarMeasureLambda(
                    changedBits,
                    actionsContent,
                    titleContent,
                    onNavigateBack,
                    navIconContent,
                    environmentLabelContent,
                    state,
                )
                composer.q(measurePolicy)
                measure = measurePolicy
            }
            composer.K()

            l1_2.a(
                resolvedModifier,
                measure as Function2<q1_2, f4.b_2, Nothing>,
                composer,
                6,
                0,
            )
        }
    }
}
